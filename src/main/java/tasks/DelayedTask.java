package tasks;

import app.ads.AdManager;
import callbacks.SplashCallbackListener;
import callbacks.SplashUpdateCallback;
import com.velvatra.filego.Ui.Actvity.Filled_SplashActivity;

/**
 * A step the splash posts for later. Code 1 (the config said go on): show an interstitial; once it
 * is closed, skipped or missing, SplashCallbackListener opens the next screen.
 */
public final class DelayedTask implements Runnable {
    public final int code;
    public final SplashUpdateCallback callback;

    public DelayedTask(int code, SplashUpdateCallback callback) {
        this.code = code;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Any code other than 1 does nothing.
        if (this.code == 1) {
            // The activity is read from the callback when the task runs, not when it is posted.
            Filled_SplashActivity activity = this.callback.splashActivity;
            AdManager.getInstance(activity).showInterstitialAd(activity, new SplashCallbackListener(this.callback));
        }
    }
}
