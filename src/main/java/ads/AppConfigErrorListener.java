/*
 * Volley error callback of the app-config request; it shows the splash's no-internet dialog unless
 * the activity is finishing.
 */
package ads;

import android.app.Activity;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.ads.SplashActivity;
import callbacks.SplashUpdateCallback;

/** The app-config request failed (no answer from the server): the splash shows its retry dialog. */
public final class AppConfigErrorListener implements Response.ErrorListener {
    public final SplashActivity splash;
    public final Activity activity;

    public AppConfigErrorListener(SplashActivity splash, TextView retryButton, Activity activity, SplashUpdateCallback callback) {
        this.splash = splash;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The error itself is not inspected, and no dialog is opened on an activity that is
        // already closing.
        if (!activity.isFinishing()) {
            splash.noInternetDialog.show();
        }
    }
}
