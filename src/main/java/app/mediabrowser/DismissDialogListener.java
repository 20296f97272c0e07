/*
 * Closes the dialog whose button was clicked; the video delete prompt uses it for its "no" button.
 */
package app.mediabrowser;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = VideosFragment.flag;
        dialogInterface.dismiss();
    }
}
