/*
 * Dismisses its dialog on click; FileOptionsMenuListener uses it for the rename dialog's cancel
 * button, so no rename happens.
 */
package app.storage.actions;

import android.app.Dialog;
import android.view.View;

public final class DismissRenameDialogListener implements
        android.view.View.OnClickListener {

    public final Dialog dialog;

    public DismissRenameDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
