package app.ads;

import android.view.ViewGroup;

import com.velvatra.filego.MyApps;

import ads.NativeAdData;

/** A loaded AdMob native ad (large layout): kept in MyApps for the next call and shown in the container. */
public final class AdmobNativeLoadedListener implements NativeAdData.OnLoadedListener {
    public final ViewGroup container;

    public AdmobNativeLoadedListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void a(NativeAdData ad) {
        // Replaces whatever large ad MyApps held before.
        MyApps.rewardedAdLarge = ad;
        // AdManager.appContext must be set before any ad loads.
        new NativeAdInflater(AdManager.appContext).inflateAdmobNative(container, ad);
    }
}
