/*
 * Click listener that dismisses the Dialog given at construction, whichever view in it was
 * clicked.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener9 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener9(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
