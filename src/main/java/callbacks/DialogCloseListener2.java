/*
 * Dismisses one dialog, fixed at construction, whenever the view it is attached to is clicked.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

/**
 * Simple "dismiss dialog" click handler.
 */
public final class DialogCloseListener2 implements View.OnClickListener {

    /**
     * The clicked view plays no part; only this dialog is closed.
     */
    public final Dialog dialog;

    public DialogCloseListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
