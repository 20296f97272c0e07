/*
 * Holds a single dialog and dismisses it whenever the view this listener is registered on receives
 * a click.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener4 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener4(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
