/*
 * Click listener holding one Dialog; ApkMenuItemListener attaches it to the details dialog's OK
 * button.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

// DismissDialogListener
public final class DismissDialogListener7 implements View.OnClickListener {
    public final Dialog dialog;
    public DismissDialogListener7(Dialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
