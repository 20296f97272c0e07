/*
 * Unity Ads load listener that only logs: a verbose line under LOGTAG5 on success, and an error
 * line under LOGTAG6 with the placement, error and message on failure.
 */
package app.ads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadLogger implements IUnityAdsLoadListener {

    public final AdManager manager;

    public UnityAdLoadLogger(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // getClass is called only because it throws when manager is null; its result is discarded.
        this.manager.getClass();
        Log.v("LOGTAG5", "Ad for " + placementId + " loaded");
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        this.manager.getClass();
        Log.e("LOGTAG6", "Ad for " + placementId + " failed to load: [" + error + "] " + message);
    }

}
