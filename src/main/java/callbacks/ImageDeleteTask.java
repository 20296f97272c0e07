/*
 * Finishes a delete on the image screen. It closes the progress dialog, clears the selection count
 * and selection state, redraws the adapter and shows a success toast.
 */
package callbacks;

import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_ImageActivity;

public final class ImageDeleteTask implements Runnable {

    private final Filled_ImageActivity activity;

    public ImageDeleteTask(Filled_ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The null check lets the task run even when no progress dialog was ever created.
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        activity.selectedCount = 0;
        activity.updateSelection(0, true, false);
        activity.adapter.notifyDataSetChanged();
        Toast.makeText(activity, "Delete image successfully", Toast.LENGTH_LONG).show();
    }
}
