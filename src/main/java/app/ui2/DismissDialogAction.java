/*
 * Each click dismisses the one Dialog supplied at construction. The clicked view is not used.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogAction implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogAction(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
