/*
 * Click handler whose integer mode picks between two activities. Mode 0 shares the status on the
 * video pager's current page to WhatsApp, shows a toast if that throws, then hides the menus. Any
 * other mode returns the saver activity's pager to page 0 and marks the photo tab as selected.
 */
package app.statussaver.listeners;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velvatra.filego.StatusSaver.Actiivty.Filled_StatusVideoActivity;
import com.velvatra.filego.StatusSaver.Filled_SaverActivity;

import app.mediagrid.FileOperations;
import base.BaseActivity;

public final class ActionClickListener implements View.OnClickListener {

    public final int mode;
    public final BaseActivity target;

    public ActionClickListener(final BaseActivity target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode) {
            case 0: {
                // Share the currently shown status
                Filled_StatusVideoActivity activity = (Filled_StatusVideoActivity) target;
                try {
                    FileOperations.shareToWhatsApp(activity.getApplicationContext(),
                            activity.items.get(activity.viewPager.getCurrentItem()).path, true);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Every exception from sharing lands here, and the toast text treats each one
                    // as the app being absent.
                    Toast.makeText(activity.getApplicationContext(), "Whatsapp not installed in your device", Toast.LENGTH_SHORT).show();
                }
                // This runs after both success and failure, so the menus always close.
                activity.animateMenusOut();
                return;
            }
            default: {
                // Switch back to the first tab
                Filled_SaverActivity activity = (Filled_SaverActivity) target;
                // The page is changed and the tab highlighted together so the pager and tab row
                // agree.
                activity.viewPager.setCurrentItem(0);
                TextView tabText = activity.imageTabText;
                activity.selectTab(activity.photoView, tabText);
                return;
            }
        }
    }
}
