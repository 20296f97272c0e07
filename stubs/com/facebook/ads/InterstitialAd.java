package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network: InterstitialAd; loads no ad, and a show called anyway reports the ad dismissed at once. */
public final class InterstitialAd implements Ad {
    private AdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        config.noFill(this);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        // Before any loadAd, show tells no one.
        if (listener instanceof InterstitialAdListener) {
            ((InterstitialAdListener) listener).onInterstitialDismissed(this);
        }
        return false;
    }
}
