package app.ui2;

import android.app.Dialog;
import android.view.View;

/**
 * Listener for a simple “Cancel” / “Dismiss” button in a dialog:
 * when clicked, it just dismisses the dialog.
 */
public final class DismissDialogTapListener implements View.OnClickListener {

    /**
     * Set once in the constructor; this listener never shows or recreates the dialog.
     */
    public final Dialog dialog;

    public DismissDialogTapListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Simply close the dialog without any further action
        dialog.dismiss();
    }
}
