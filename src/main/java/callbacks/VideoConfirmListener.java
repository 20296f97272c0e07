/*
 * Cancels the confirm dialog first, then asks the video activity to delete its selected items,
 * with no permission check in between.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

import com.velvatra.filego.Ui.Actvity.Filled_VideoActivity;

public final class VideoConfirmListener implements View.OnClickListener {

    public final Filled_VideoActivity activity;
    public final Dialog dialog;

    public VideoConfirmListener(Filled_VideoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
        this.activity.deleteSelected();
    }
}
