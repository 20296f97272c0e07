/*
 * Dialog button handler that only dismisses the dialog, whatever button index arrives.
 */
package callbacks;

import android.content.DialogInterface;

public final class ConfirmDismissListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
