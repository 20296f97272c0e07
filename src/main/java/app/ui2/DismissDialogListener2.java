package app.ui2;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that simply dismisses the dialog without any other action.
 */
public final class DismissDialogListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener2(Dialog dialog) {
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
