/*
 * Leaves selection mode in the search screen by clearing the adapter's selection, hiding the
 * bottom options and selected-count bar, and showing the toolbar again.
 */
package callbacks;

import android.view.View;

import com.velvatra.filego.Ui.Actvity.Filled_SearchActivity;

/* Zruší výběr a vrátí zobrazení toolbaru. */
public final class ClearSelectionTask implements Runnable {

    public final Filled_SearchActivity activity;

    public ClearSelectionTask(Filled_SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.adapter.clearSelection();
        // Both selection bars are hidden before the toolbar is shown, so the two headers are not
        // visible at the same time.
        activity.llBottomOption.setVisibility(View.GONE);
        activity.loutSelected.setVisibility(View.GONE);
        activity.loutToolbar.setVisibility(View.VISIBLE);
    }
}
