/*
 * Runnable that wraps up after a video delete in Filled_VideoActivity. It dismisses progressDialog
 * if it is showing, zeroes selectedCount, updates the toolbar for a count of 0, redraws the whole
 * adapter and shows a success toast.
 */
package callbacks;

import android.app.Dialog;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_VideoActivity;

public final class DeleteVideoTask implements Runnable {

    public final Filled_VideoActivity activity;

    public DeleteVideoTask(Filled_VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Dialog dialog = activity.progressDialog;
        // The null and isShowing checks let the task run when no dialog was created or it was
        // already dismissed.
        if (dialog != null && dialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        activity.selectedCount = 0;
        Filled_VideoActivity filled_videoactivity = activity;
        filled_videoactivity.updateToolbarVisibility(0, true, false);
        activity.adapter.notifyDataSetChanged();
        Toast.makeText(activity, "Delete video successfully", Toast.LENGTH_LONG).show();
    }
}
