/*
 * Facebook native-ad listener of the compact waterfall. When the ad it was created for finishes
 * loading, NativeAdInflater puts it into the container. Any error passes the container to the next
 * compact platform.
 */
package app.ads;

import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/** Facebook native ad of the compact waterfall: inflated once loaded; an error moves that waterfall on. */
public final class FacebookNativeCompactListener implements NativeAdListener {
    public final AdManager manager;
    public final ViewGroup container;
    public final NativeAd nativeAd;

    public FacebookNativeCompactListener(AdManager adManager, ViewGroup container, NativeAd nativeAd) {
        this.manager = adManager;
        this.container = container;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The identity check means a callback for another ad object, or a null stored ad, inflates
        // nothing.
        if (nativeAd != null && nativeAd == ad) {
            new NativeAdInflater(AdManager.appContext).inflateFacebookNative(nativeAd, container);
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        this.manager.nextNativeCompactPlatform(container);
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
