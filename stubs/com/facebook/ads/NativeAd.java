package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network: NativeAd; loads no ad. */
public final class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        config.noFill(this);
    }

    public String getAdHeadline() {
        return "";
    }
}
