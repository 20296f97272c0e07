/*
 * Closes the dialog it was built with when the view it is set on is clicked; nothing else happens.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener5 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener5(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
