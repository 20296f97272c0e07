/*
 * Click handler chosen by kind. Kind 0 sends the image at the image activity's current pager page
 * through FileOperations.shareToWhatsApp, with false as the third argument, then hides the menus.
 * Any other kind reads a StatusFragment constant and returns without acting.
 */
package app.statussaver.listeners;

import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.StatusSaver.Actiivty.Filled_ImageActivityDuplicate;

import app.mediagrid.FileOperations;
import app.mediagrid.StatusFragment;

public final class WhatsappShareClickListener implements View.OnClickListener {
    // Selects which target's handler onClick runs.
    public final int kind;
    public final Object target;

    public WhatsappShareClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Filled_ImageActivityDuplicate activity = (Filled_ImageActivityDuplicate) this.target;
                String str = Filled_ImageActivityDuplicate.savePath;
                // Any exception from the share call is reported as the target app not being
                // installed, in a short toast, and the menus are hidden either way.
                try {
                    FileOperations.shareToWhatsApp(activity.getApplicationContext(), (activity.items.get(activity.viewPager.getCurrentItem())).path, false);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity.getApplicationContext(), "Whatsapp not installed in your device", Toast.LENGTH_SHORT).show();
                }
                activity.animateMenusOut();
                return;
            default:
                StatusFragment fragment = (StatusFragment) this.target;
                int i = StatusFragment.NO_ACTION;
                return;
        }
    }
}
