/*
 * CountDownTimer that dismisses the manager's interstitialDialog, when one is set, once the given
 * time runs out.
 */
package app.ads;

import android.app.Dialog;
import android.os.CountDownTimer;

public final class DialogDismissTimer extends CountDownTimer {
    public final AdManager manager;

    public DialogDismissTimer(AdManager adManager, long millis) {
        // millis is the total duration; the 10 ms value is only the tick interval.
        super(millis, 10L);
        this.manager = adManager;
    }


    @Override
    public final void onFinish() {
        Dialog dialog = this.manager.interstitialDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        long time = millisUntilFinished / 10L;
        int progress = AdManager.bannerRequestCount;

        long seconds = time / 2;
    }
}
