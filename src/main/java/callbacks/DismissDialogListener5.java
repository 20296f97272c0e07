/*
 * Click listener holding one Dialog; a click on the view it is attached to dismisses that dialog.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

// DismissDialogListener
public final class DismissDialogListener5 implements View.OnClickListener {
    public final Dialog dialog;
    public DismissDialogListener5(Dialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
