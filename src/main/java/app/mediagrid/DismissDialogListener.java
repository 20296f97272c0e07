/*
 * Closes the delete prompt and does nothing else; DeleteClickListener sets it as the "no" button.
 */
package app.mediagrid;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = RecentStatusFragment.NO_ACTION;
        dialogInterface.dismiss();
    }
}
