/*
 * Runs after a delete on the zip screen: it resets the selection, hides the bottom options bar,
 * redraws the list, closes the progress dialog, shows either the list or the empty view, and
 * confirms with a toast.
 */
package callbacks;

import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_ZipActivity;

public final class ZipDeleteRefreshTask implements Runnable {
    public final Filled_ZipActivity zipActivity;

    public ZipDeleteRefreshTask(Filled_ZipActivity activity) {
        this.zipActivity = activity;
    }

    @Override
    public final void run() {
        zipActivity.updateSelection(0, true, false);
        zipActivity.llBottomOption.setVisibility(View.GONE);

        // adapter and progressDialog may be null, so each is checked first, and the dialog is
        // dismissed only while it is showing.
        if (zipActivity.adapter != null) zipActivity.adapter.notifyDataSetChanged();

        if (zipActivity.progressDialog != null) if (zipActivity.progressDialog.isShowing()) zipActivity.progressDialog.dismiss();

        // A null or empty items list shows the empty-state view instead of the list.
        if (zipActivity.items != null && zipActivity.items.size() != 0) {
            zipActivity.recyclerView.setVisibility(View.VISIBLE);
            zipActivity.llEmpty.setVisibility(View.GONE);
        } else {
            zipActivity.recyclerView.setVisibility(View.GONE);
            zipActivity.llEmpty.setVisibility(View.VISIBLE);
        }
        Toast.makeText(zipActivity, "Delete file successfully", Toast.LENGTH_LONG).show();
    }
}
