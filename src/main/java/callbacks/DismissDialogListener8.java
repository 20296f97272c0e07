/*
 * Dialog button listener whose only action is dismissing the dialog, whichever button was pressed.
 */
package callbacks;

import android.content.DialogInterface;

public final class DismissDialogListener8 implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
