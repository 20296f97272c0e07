/*
 * Runnable with two deferred tasks chosen by kind. Kind 0 makes the image activity's menus layout
 * visible, and any other kind calls setBusy(false) on a ProgressController.
 */
package app.statussaver.listeners;

import android.view.View;

import com.velvatra.filego.StatusSaver.Actiivty.Filled_ImageActivityDuplicate;

import progress.ProgressController;

public final class VisibilityOrRefreshRunnable implements Runnable {
    // Selects which target's task run() performs.
    public final int kind;
    public final Object target;

    public VisibilityOrRefreshRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Filled_ImageActivityDuplicate) this.target).menusLayout.setVisibility(View.VISIBLE);
                return;
            default:
                ProgressController controller = (ProgressController) this.target;
                Object lock = ProgressController.lock;
                // setBusy(false) is the only call made on the controller, and a target of any
                // other type makes the cast throw.
                controller.setBusy(false);
                return;
        }
    }
}
