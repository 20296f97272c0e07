/*
 * Unity Ads banner listener that only logs: verbose on load, and error with the message on
 * failure. Clicks and leaving the app do nothing.
 */
package app.ads;

import android.util.Log;

import com.unity3d.services.banners.BannerView;

/** Logs what happens to a Unity banner. */
public final class UnityBannerListener implements BannerView.IListener {
    public UnityBannerListener(AdManager adManager) {
    }

    @Override
    public final void onBannerLoaded(BannerView bannerAdView) {
        Log.v("UnityBanner", "loaded");
    }

    @Override
    public final void onBannerClick(BannerView bannerAdView) {
    }

    @Override
    public final void onBannerFailedToLoad(BannerView bannerAdView, String errorMessage) {
        // No fallback platform is started here, unlike the AdMob and Facebook banner listeners.
        Log.e("UnityBanner", "failed to load: " + errorMessage);
    }

    @Override
    public final void onBannerLeftApplication(BannerView bannerView) {
    }
}
