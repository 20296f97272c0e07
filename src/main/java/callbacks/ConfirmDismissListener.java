/*
 * Closes whichever dialog delivered the button click, whatever button index it passes.
 */
package callbacks;

import android.content.DialogInterface;

/* Zavřít dialog. */
public final class ConfirmDismissListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
