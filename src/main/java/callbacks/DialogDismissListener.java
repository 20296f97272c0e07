/*
 * Dismisses the Dialog held from construction when the clicked view fires, ignoring which view it
 * was.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

/* Zavřít dialog. */
public final class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
