/*
 * Handles popup-menu clicks on the audio screen: only the sort item does anything, opening a
 * SortDialog bound to this activity.
 */
package callbacks;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_AudioActivity;

import storage.SortDialog;

public final class AudioSortMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final Filled_AudioActivity audioActivity;

    public AudioSortMenuListener(Filled_AudioActivity audioActivity) {
        this.audioActivity = audioActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.menu_sort) return false;
        SortDialog sortDialog = new SortDialog(this.audioActivity);
        sortDialog.show(this.audioActivity.getSupportFragmentManager(), SortDialog.TAG);
        // Shown under SortDialog.TAG; false is returned even after handling, so the click is never
        // reported as consumed.
        return false;
    }
}
