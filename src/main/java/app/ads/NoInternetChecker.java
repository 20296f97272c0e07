/*
 * Once-a-second connectivity poll for the splash; unlike the other polls, it shows the no-internet
 * dialog only while SplashActivity.hasInternet is set.
 */
package app.ads;

import android.app.Activity;
import android.widget.TextView;

import com.velvatra.filego.R;

public final class NoInternetChecker implements Runnable {
    public final SplashActivity splash;
    public final TextView statusText;
    public final Activity activity;

    public NoInternetChecker(SplashActivity splash,
                      TextView statusText, Activity activity) {
        this.splash = splash;
        this.statusText = statusText;
        this.activity = activity;
    }


    @Override
    public final void run() {
        if (this.splash.isNetworkAvailable()) {
            splash.isConnected = true;
            statusText.setText(activity.getString(R.string.retry));
        } else {
            // With hasInternet false, an offline check changes nothing, and isConnected and the
            // status text keep their last values.
            if (SplashActivity.hasInternet) {
                this.splash.noInternetDialog.show();
                splash.isConnected = false;
                statusText.setText(activity.getString(R.string.connect_internet));
            }
        }
        // Reposts itself on the splash handler after every check, whatever the result.
        splash.handler.postDelayed(this, 1000L);
    }
}
