package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network: AudienceNetworkAds (initialisation does nothing). */
public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
