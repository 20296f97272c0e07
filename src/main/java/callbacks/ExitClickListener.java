/*
 * Exit button handler for the exit screen.
 */
package callbacks;

import android.app.Activity;
import android.view.View;

import com.velvatra.filego.Ui.Actvity.Filled_ExitActivity;
import com.velvatra.filego.event.Model.MyApplication;

/**
 * Confirms exit: sets static {@code exitFlag = true} and calls
 * {@code finishAffinity()} + {@code finish()}.
 */
public final class ExitClickListener implements View.OnClickListener {

    public final Filled_ExitActivity activity;

    public ExitClickListener(Filled_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Activity activity = this.activity;
        try {
            // The static flag is set before finishing, so it is already true while the activities
            // close; any exception is only printed and the flag stays set.
            MyApplication.exitFlag = true;
            activity.finishAffinity();
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
