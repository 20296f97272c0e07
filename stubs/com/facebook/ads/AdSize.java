package com.facebook.ads;

/** Stand-in for Facebook Audience Network: AdSize. */
public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    public final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
