/*
 * Handles popup-menu clicks on the favourites screen. The hidden-files item flips showHidden,
 * saves the new value under "my_file_manager_hidden_file" in the "my_file_manager" preferences,
 * then empties fileList and reloads currentPath so the list is rebuilt with the new setting; the
 * sort item opens a SortDialog.
 */
package callbacks;

import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_FavouriteActivity;

import storage.SortDialog;

public final class FavouriteMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final Filled_FavouriteActivity favouriteActivity;

    public FavouriteMenuListener(Filled_FavouriteActivity favourite) {
        favouriteActivity = favourite;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SharedPreferences.Editor editor;
        boolean hidden;
        int menuItemId = menuItem.getItemId();
        if (menuItemId == R.id.menu_hidden) {
            if (favouriteActivity.showHidden) {
                favouriteActivity.showHidden = false;
            } else {
                favouriteActivity.showHidden = true;
            }
            hidden = favouriteActivity.showHidden;
            editor = favouriteActivity.getSharedPreferences("my_file_manager", 0).edit();
            editor.putBoolean("my_file_manager_hidden_file", hidden);
            // commit() writes synchronously, so the flag is stored before the reload starts.
            editor.commit();
            favouriteActivity.fileList.clear();
            Filled_FavouriteActivity favouriteActivity2 = favouriteActivity;
            favouriteActivity2.loadFiles(favouriteActivity2.currentPath);
        } else if (menuItemId == R.id.menu_sort) {
            SortDialog sortDialog = new SortDialog(favouriteActivity);
            sortDialog.show(favouriteActivity.getSupportFragmentManager(), SortDialog.TAG);
        }
        // False is returned for every item, handled or not, and other item ids fall through
        // untouched.
        return false;
    }
}
