/*
 * Facebook native-banner listener in which only errors act: onError passes the container to the
 * next platform of the native-banner waterfall.
 */
package app.ads;

import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

/** Facebook native banner: an error moves the native-banner waterfall on. */
public final class FacebookNativeBannerListener implements NativeAdListener {
    public final AdManager manager;
    public final ViewGroup container;

    public FacebookNativeBannerListener(AdManager adManager, ViewGroup container, NativeBannerAd nativeBannerAd) {
        this.manager = adManager;
        this.container = container;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        this.manager.nextNativeBannerPlatform(this.container);
    }

    @Override
    public final void onAdLoaded(Ad ad) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }
}
