/*
 * Click handler for the splash retry control. When connected, it calls onAdClosed if hasInternet
 * is set and onSuccess otherwise; when offline, it opens the system settings screen for a result
 * with request code 0.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import callbacks.SplashUpdateCallback;

public final class RetryClickListener implements View.OnClickListener {
    public final SplashActivity splash;
    public final AdLoadListener callback;

    public RetryClickListener(SplashActivity splash,
                       SplashUpdateCallback callback) {
        this.splash = splash;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // isConnected is the value last written by a poll runnable, not a fresh network check.
        if (this.splash.isConnected) {
            if (SplashActivity.hasInternet) {
                this.callback.onAdClosed();
            } else {
                this.callback.onSuccess();
            }
        } else {
            this.splash.startActivityForResult(new Intent("android.settings.SETTINGS"), 0);
        }
    }
}
