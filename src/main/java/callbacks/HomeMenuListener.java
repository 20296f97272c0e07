/*
 * Handles the home-screen popup menu; only the settings item acts, starting the settings activity.
 */
package callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_HomeActivity;
import com.velvatra.filego.Ui.Actvity.Filled_SettingActivity;

/**
 * Click listener for items in the home-screen popup menu.
 *
 * <ul>
 *   <li>{@code menu_setting} &rarr; launches
 *       {@link com.velvatra.filego.Ui.Actvity.Filled_SettingActivity}.</li>
 * </ul>
 */
public final class HomeMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final Filled_HomeActivity activity;

    public HomeMenuListener(Filled_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Context ctx = this.activity;
        int i = Filled_HomeActivity.REQUEST_CODE;
        ctx.getClass();
        // Any other item id does nothing.
        if (item.getItemId() == R.id.menu_setting) {
            ctx.startActivity(new Intent(ctx, Filled_SettingActivity.class));
        }
        // False is returned for every item, the settings item included.
        return false;
    }
}
