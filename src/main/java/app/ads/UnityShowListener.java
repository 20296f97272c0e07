package app.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

    /**
     * Reloads a Unity placement after each completed show so the next show has an ad ready.
     */
    public final class UnityShowListener implements IUnityAdsShowListener {
        public final AdManager manager;

        public UnityShowListener(AdManager adManager) {
            this.manager = adManager;
        }


        @Override
        public final void onUnityAdsShowStart(String placementId) {
        }

        @Override
        public final void onUnityAdsShowClick(String placementId) {
        }


        // Preloads the next Unity ad, then reports the close
        @Override
        public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

            AdManager adManager2 = this.manager;
            // The reload uses the manager's unityInterstitialPlacement, not the placementId just shown.
            String str = adManager2.unityInterstitialPlacement;
            IUnityAdsLoadListener listener = new UnityAdLoadLogger(adManager2);
            UnityAds.load(str, listener);
            // adCloseCallback must be set, as it is called unconditionally.
            AdManager.adCloseCallback.onAdClosed();

        }


        @Override
        public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        }
    }
