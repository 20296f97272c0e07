package app.ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.TextView;

import callbacks.SplashUpdateCallback;

/**
 * Holds the splash state that ForwardingCallback and ConnectionPollTask read through it. The
 * SplashUpdateCallback is stored as an AdLoadListener.
 */
public final class ConnectionCheckTask implements z2.p_2.b_2<String> {
    public final SharedPreferences.Editor editor;
    public final TextView statusText;
    public final Activity activity;
    public final AdLoadListener callback;
    public final int retryCount;
    public final SplashActivity splash;

    public ConnectionCheckTask(SplashActivity splash, SharedPreferences.Editor editor, TextView statusText, Activity activity, SplashUpdateCallback callback, int retryCount) {
        this.splash = splash;
        this.editor = editor;
        this.statusText = statusText;
        this.activity = activity;
        this.callback = callback;
        this.retryCount = retryCount;
    }
}
