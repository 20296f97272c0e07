/*
 * Dialog button handler that only dismisses its dialog, changing no fragment state.
 */
package app.mediagrid;

import android.content.DialogInterface;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = StatusFragment.NO_ACTION;
        dialogInterface.dismiss();
    }
}
