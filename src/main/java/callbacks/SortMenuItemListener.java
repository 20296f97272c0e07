/*
 * When the sort menu item is chosen, opens a SortDialog for the Filled_ZipActivity through its
 * support fragment manager under SortDialog.TAG. Every path returns false, whether handled or not.
 */
package callbacks;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_ZipActivity;

import storage.SortDialog;

public final class SortMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final Filled_ZipActivity activity;

    public SortMenuItemListener(Filled_ZipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Any other item is ignored.
        if (item.getItemId() != R.id.menu_sort) {
            return false;
        }
        SortDialog oneSortDialog = new SortDialog(activity);
        oneSortDialog.show(activity.getSupportFragmentManager(), SortDialog.TAG);
        return false;
    }
}
