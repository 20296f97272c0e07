/*
 * Audience Network listener for one NativeAd. On load it inflates that ad into the container
 * through a NativeAdInflater built on AdManager.appContext; on error it asks the manager for the
 * next native platform with the same container. Click, impression and media events are ignored.
 */
package app.ads;

import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public final class NativeAdLoadListener implements NativeAdListener {
    public final AdManager manager;
    public final ViewGroup container;
    public final NativeAd nativeAd;

    public NativeAdLoadListener(AdManager adManager, ViewGroup container, NativeAd nativeAd) {
        this.manager = adManager;
        this.container = container;
        this.nativeAd = nativeAd;
    }


    @Override
    public final void onAdLoaded(Ad ad) {
        NativeAd nativeAd = this.nativeAd;
        // Inflates only when the event is for the ad this listener was built with and ignores any
        // other Ad instance.
        if (nativeAd != null && nativeAd == ad) {
            new NativeAdInflater(AdManager.appContext).inflateFacebookNative(nativeAd, container);
        }
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        this.manager.nextNativePlatform(container);
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }
}
