/*
 * Dismisses the Dialog passed to its constructor when the view it is attached to is clicked.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

/* Zavřít dialog jeho dismissnutím. */
public final class DialogCloseListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
