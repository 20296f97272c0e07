/*
 * Handles popup-menu clicks on the APK screen: only the sort item does anything, opening a
 * SortDialog bound to the activity.
 */
package callbacks;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_ApkActivity;

import storage.SortDialog;

public final class ApkSortMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final Filled_ApkActivity activity;

    public ApkSortMenuListener(Filled_ApkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.menu_sort) return false;
        SortDialog sortDialog = new SortDialog(this.activity);
        sortDialog.show(this.activity.getSupportFragmentManager(), SortDialog.TAG);
        // Returns false even for the sort item, so the click is never reported as consumed.
        return false;
    }
}
