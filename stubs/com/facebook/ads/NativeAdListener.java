package com.facebook.ads;

/** Stand-in for Facebook Audience Network: NativeAdListener. */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
