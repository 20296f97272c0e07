/*
 * Opens the sort dialog when the menu_sort item is chosen from the video screen's popup menu,
 * using the activity's support fragment manager.
 */
package callbacks;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_VideoActivity;

import storage.SortDialog;

/* Při výběru položky řazení zobrazí dialog řazení. */
public final class VideoSortMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final Filled_VideoActivity activity;

    public VideoSortMenuItemClickListener(Filled_VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_sort) {
            SortDialog dialog = new SortDialog(this.activity);
            // SortDialog.TAG is the fragment tag the dialog is shown under.
            dialog.show(activity.getSupportFragmentManager(), SortDialog.TAG);
        }
        // False is returned even for the handled sort item, so the click is never reported as
        // consumed.
        return false;
    }
}
