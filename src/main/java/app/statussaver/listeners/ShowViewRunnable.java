/*
 * Runnable that makes the video activity's menus layout visible when run; its only state is the
 * activity reference given at construction.
 */
package app.statussaver.listeners;

import android.view.View;

import com.velvatra.filego.StatusSaver.Actiivty.Filled_StatusVideoActivity;

public final class ShowViewRunnable implements Runnable {
    public final Filled_StatusVideoActivity activity;

    @Override
    public final void run() {
        activity.menusLayout.setVisibility(View.VISIBLE);
    }

    public ShowViewRunnable(Filled_StatusVideoActivity filled_StatusVideoActivity) {
        this.activity = filled_StatusVideoActivity;
    }
}
