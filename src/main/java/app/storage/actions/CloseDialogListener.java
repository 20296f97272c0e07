/*
 * Dialog button handler that only dismisses the dialog, whichever button was pressed.
 */
package app.storage.actions;

public final class CloseDialogListener implements android.content.DialogInterface.OnClickListener {

    public CloseDialogListener() {
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
