/*
 * Click listener that dismisses the dialog given at construction; the clicked view plays no part.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View unused_var) {
        dialog.dismiss();
    }
}
