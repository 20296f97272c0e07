package com.facebook.ads;

/** Stand-in for Facebook Audience Network: AdSettings. */
public final class AdSettings {
    private AdSettings() {
    }

    /**
     * Records nothing, whereas Audience Network registers the hash as a test device.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}
