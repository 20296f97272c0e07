/*
 * Dismisses the clicked dialog; the images delete prompt uses it for its "no" button.
 */
package app.mediabrowser;

import android.content.DialogInterface;

public final class ImagesDismissDialogListener implements DialogInterface.OnClickListener {
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
