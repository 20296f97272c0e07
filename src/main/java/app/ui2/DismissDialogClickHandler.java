package app.ui2;

import android.app.Dialog;
import android.view.View;

/**
 * Listener for a button that simply dismisses the dialog.
 */
public final class DismissDialogClickHandler implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickHandler(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Only dismisses the dialog; no other state changes on this click.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
