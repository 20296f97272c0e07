/*
 * View click handler that dismisses the dialog passed to its constructor and does nothing else.
 */
package app.storage.actions;

import android.app.Dialog;
import android.view.View;

public final class DismissCancelListener implements
        android.view.View.OnClickListener {

    public final Dialog dialog;

    public DismissCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
