package callbacks;

import android.content.DialogInterface;

/**
 * Simple "dismiss dialog" callback with no other side effect.
 */
public final class CancelDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so every button simply dismisses.
        dialog.dismiss();
    }
}
