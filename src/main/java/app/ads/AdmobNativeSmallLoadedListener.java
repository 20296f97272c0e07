package app.ads;

import android.view.ViewGroup;

import com.velvatra.filego.MyApps;

import ads.NativeAdData;

/** A loaded AdMob native ad (small layout): kept in MyApps for the next call and shown in the container. */
public final class AdmobNativeSmallLoadedListener implements NativeAdData.OnLoadedListener {
    public final ViewGroup container;

    public AdmobNativeSmallLoadedListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void a(NativeAdData ad) {
        // Replaces whatever small ad MyApps held before.
        MyApps.rewardedAd = ad;
        // This variant returns quietly when the container or the ad is null.
        new NativeAdInflater(AdManager.appContext).inflateAdmobNativeSafe(container, ad);
    }
}
