package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook Audience Network: the load config each ad builds (buildLoadAdConfig().withAdListener(l).build()). Loading with
 * it finds no ad: the listener hears NO_FILL on the main thread, after the call returns.
 */
public final class LoadAdConfig {
    AdListener listener;

    public LoadAdConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig build() {
        return this;
    }

    void noFill(Ad ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // A config built without a listener stays silent.
            if (listener != null) {
                listener.onError(ad, AdError.NO_FILL);
            }
        });
    }
}
