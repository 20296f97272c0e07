/*
 * Handles the image screen's popup menu. Choosing the sort item opens a SortDialog on the
 * activity's fragment manager under the dialog's TAG, and any other item does nothing.
 */
package callbacks;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_ImageActivity;

import storage.SortDialog;

public final class SortMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Filled_ImageActivity activity;

    public SortMenuItemClickListener(Filled_ImageActivity filled_ImageActivity) {
        this.activity = filled_ImageActivity;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Filled_ImageActivity filled_ImageActivity = this.activity;
        int i1 = Filled_ImageActivity.SORT_MENU;
        filled_ImageActivity.getClass();
        if (menuItem.getItemId() == R.id.menu_sort) {
            SortDialog sortDialog = new SortDialog(filled_ImageActivity);
            sortDialog.show(filled_ImageActivity.getSupportFragmentManager(), sortDialog.TAG);
            // Both paths return false, so the click is reported as not consumed even after the
            // dialog is shown.
            return false;
        }
        return false;
    }
}
