package callbacks;

import android.app.Dialog;
import android.view.View;

/**
 * Simple "dismiss dialog" click handler with no other side effect.
 */
public final class DialogCancelListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Uses dismiss, not cancel, so any OnCancelListener on the dialog is not called.
        dialog.dismiss();
    }
}
