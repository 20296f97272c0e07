/*
 * Dialog button handler whose only effect is to dismiss the dialog it belongs to.
 */
package app.statussaver.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        dialogInterface.dismiss();
    }
}
