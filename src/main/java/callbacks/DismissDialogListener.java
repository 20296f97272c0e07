/*
 * Click listener that dismisses the dialog it holds, whatever view was clicked.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View unused_var) {
        dialog.dismiss();
    }
}
