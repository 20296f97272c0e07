package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network: NativeBannerAd; loads no ad. */
public final class NativeBannerAd implements Ad {
    public NativeBannerAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        config.noFill(this);
    }
}
