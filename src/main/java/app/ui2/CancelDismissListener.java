/*
 * Dismisses its constructor-supplied dialog on any click; the clicked view is not used.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

public final class CancelDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
