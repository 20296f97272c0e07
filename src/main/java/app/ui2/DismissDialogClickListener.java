package app.ui2;

import android.app.Dialog;
import android.view.View;

// Dismissal click listener: dismisses a captured Dialog on click.
public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Dismisses the dialog captured at construction. The clicked view is not used.
     */
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
