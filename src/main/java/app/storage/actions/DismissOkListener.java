/*
 * Dismisses its dialog on click; FileOptionsMenuListener attaches it to the details dialog's OK
 * button.
 */
package app.storage.actions;

import android.app.Dialog;
import android.view.View;

public final class DismissOkListener implements
        android.view.View.OnClickListener {

    public final Dialog dialog;

    public DismissOkListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
