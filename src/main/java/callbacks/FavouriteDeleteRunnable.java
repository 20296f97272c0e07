/*
 * Finishes a delete on the favourites screen: it clears the selection, hides the bottom options
 * bar, refreshes the adapter if one exists and dismisses the favourites dialog if it is showing.
 * It then shows the list, or the empty placeholder when fileList is null or empty, and confirms
 * with a short toast. Because it touches views, it belongs on the UI thread.
 */
package callbacks;

import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_FavouriteActivity;

public final class FavouriteDeleteRunnable implements Runnable {

    public final Filled_FavouriteActivity activity;

    public FavouriteDeleteRunnable(Filled_FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.resetSelection(0, true, false);
        activity.llBottomOption.setVisibility(View.GONE);
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
        if (activity.favouriteDialog != null && activity.favouriteDialog.isShowing()) {
            activity.favouriteDialog.dismiss();
        }
        if (activity.fileList == null || activity.fileList.size() == 0) {
            activity.recyclerView.setVisibility(View.GONE);
            activity.llEmpty.setVisibility(View.VISIBLE);
        } else {
            activity.recyclerView.setVisibility(View.VISIBLE);
            activity.llEmpty.setVisibility(View.GONE);
        }
        Toast.makeText(activity, "Delete file successfully", Toast.LENGTH_SHORT).show();
    }
}
