/*
 * Finishes a delete on the search screen: it clears the selection, hides the bottom options bar,
 * refreshes the adapter if one exists and dismisses the progress dialog if it is showing. It then
 * shows the results list, or the empty placeholder when searchResults is null or empty, and
 * confirms with a short toast. Being view work, it has to run on the UI thread.
 */
package callbacks;

import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_SearchActivity;

public final class SearchDeleteRunnable implements Runnable {

    public final Filled_SearchActivity activity;

    public SearchDeleteRunnable(Filled_SearchActivity activity) {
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
        if (activity.searchResults == null || activity.searchResults.size() == 0) {
            activity.recyclerView.setVisibility(View.GONE);
            activity.llEmpty.setVisibility(View.VISIBLE);
        } else {
            activity.recyclerView.setVisibility(View.VISIBLE);
            activity.llEmpty.setVisibility(View.GONE);
        }
        Toast.makeText(activity, "Delete file successfully", Toast.LENGTH_SHORT).show();
    }
}
