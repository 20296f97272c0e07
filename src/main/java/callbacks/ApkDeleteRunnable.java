/*
 * Finishes a delete on the APK screen: it clears the selection, hides the bottom options bar,
 * refreshes the adapter and dismisses the progress dialog. It then shows either the list or the
 * empty placeholder and confirms with a long toast. It writes to the activity's views directly, so
 * it has to run on the UI thread.
 */
package callbacks;

import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_ApkActivity;

public final class ApkDeleteRunnable implements Runnable {

    public final Filled_ApkActivity activity;

    public ApkDeleteRunnable(Filled_ApkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.resetSelection(0, true, false);
        activity.llBottomOption.setVisibility(View.GONE);
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        // A null list is treated the same as an empty one, so the placeholder replaces the list.
        if (activity.apkList == null || activity.apkList.size() == 0) {
            activity.recyclerView.setVisibility(View.GONE);
            activity.llEmpty.setVisibility(View.VISIBLE);
        } else {
            activity.recyclerView.setVisibility(View.VISIBLE);
            activity.llEmpty.setVisibility(View.GONE);
        }
        Toast.makeText(activity, "Delete file successfully", Toast.LENGTH_LONG).show();
    }
}
