/*
 * Runnable that performs one of two deferred UI tasks chosen by kind. Kind 0 shows the image
 * activity's menu layout, and any other kind refreshes the home activity. run casts host without
 * checking, so the host must be the class that its kind expects.
 */
package app.statussaver.listeners;

import android.view.View;

import com.velvatra.filego.StatusSaver.Actiivty.Filled_ImageActivity;
import com.velvatra.filego.Ui.Actvity.Filled_HomeActivity;

import base.BaseActivity;

public final class DelayedTaskRunnable implements Runnable {
    // Selects which host's task run() performs.
    public final int kind;
    public final BaseActivity host;

    public DelayedTaskRunnable(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Filled_ImageActivity) this.host).menuLayout.setVisibility(View.VISIBLE);
                return;
            default:
                Filled_HomeActivity home = (Filled_HomeActivity) this.host;
                int i = Filled_HomeActivity.HOME_FLAG;
                // An exception from refreshHome is printed and swallowed, so it never escapes to
                // the thread running this task.
                try {
                    home.refreshHome();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
