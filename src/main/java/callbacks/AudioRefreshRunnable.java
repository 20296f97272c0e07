/*
 * Redraws only the row at the activity's selectedPosition in the audio list, and skips the call
 * while no adapter exists yet.
 */
package callbacks;

import com.velvatra.filego.Ui.Actvity.Filled_AudioActivity;

public final class AudioRefreshRunnable implements Runnable {

    public final Filled_AudioActivity activity;

    public AudioRefreshRunnable(Filled_AudioActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (activity.adapter != null) {
            activity.adapter.notifyItemChanged(activity.selectedPosition);
        }
    }
}
