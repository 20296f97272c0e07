/*
 * View click handler whose sole effect is dismissing the dialog given at construction, with no
 * other work.
 */
package app.storage.actions;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements
        android.view.View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
