package callbacks;

import android.content.DialogInterface;

/**
 * Simple "dismiss dialog" callback with no other side effect.
 */
public final class AlertDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button just dismisses.
        dialog.dismiss();
    }
}
