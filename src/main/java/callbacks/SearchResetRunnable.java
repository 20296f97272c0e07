package callbacks;

import android.view.View;

import com.velvatra.filego.Ui.Actvity.Filled_SearchActivity;

/**
 * Resets search-screen selection state. Clears the adapter selection,
 * hides the bottom action bar and the multi-select toolbar, and shows
 * the search toolbar again.
 */
public final class SearchResetRunnable implements Runnable {

    public final Filled_SearchActivity activity;

    public SearchResetRunnable(Filled_SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * This changes view visibility, so it has to run on the main thread. The selection is cleared
     * before the toolbars are swapped back.
     */
    @Override
    public void run() {
        activity.adapter.clearSelection();
        activity.llBottomOption.setVisibility(View.GONE);
        activity.loutSelected.setVisibility(View.GONE);
        activity.loutToolbar.setVisibility(View.VISIBLE);
    }
}
