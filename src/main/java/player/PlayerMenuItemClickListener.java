/*
 * Maps the player's popup menu items onto the click listeners its buttons use: rotate goes to the
 * orientation toggle and lock to the controls toggle. Each listener is built with the activity and
 * code 1, then fired with the activity's moreButton as the clicked view.
 */
package player;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.velvatra.filego.R;
import com.velvatra.filego.VideoPlayer.Widget.Filled_VideoPlayerActivity;

import app.statussaver.listeners.OrientationToggleClickListener;
import app.statussaver.listeners.ToggleControlsClickListener;

/**
 * Runs the player's popup menu (R.menu.setso): each item does what the player's own button for
 * it does.
 */
public final class PlayerMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Filled_VideoPlayerActivity activity;

    public PlayerMenuItemClickListener(Filled_VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_player_rotate:
                new OrientationToggleClickListener(activity, 1).onClick(activity.moreButton);
                return true;
            case R.id.menu_player_lock:
                new ToggleControlsClickListener(activity, 1).onClick(activity.moreButton);
                return true;
            // Returning false marks any other item as not handled.
            default:
                return false;
        }
    }
}
