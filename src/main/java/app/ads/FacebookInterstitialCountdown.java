package app.ads;

import android.app.Dialog;
import android.os.CountDownTimer;

/** Keeps the loading dialog up for the given time, then closes it and shows the Facebook interstitial. */
public final class FacebookInterstitialCountdown extends CountDownTimer {
    public final AdManager manager;

    public FacebookInterstitialCountdown(AdManager adManager, long millis) {
        // Ticks every 10 ms do nothing; only onFinish acts.
        super(millis, 10L);
        this.manager = adManager;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        Dialog dialog = this.manager.interstitialDialog;
        // The dialog may never have been created.
        if (dialog != null) {
            dialog.dismiss();
        }
        // The interstitial must have been loaded by the time the timer ends.
        this.manager.interstitial.show();
    }
}
