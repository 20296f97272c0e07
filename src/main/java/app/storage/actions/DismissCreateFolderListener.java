/*
 * Click handler that only dismisses the dialog it was built with; it holds no other state or
 * behaviour.
 */
package app.storage.actions;

import android.app.Dialog;
import android.view.View;

public final class DismissCreateFolderListener implements
        android.view.View.OnClickListener {

    public final Dialog dialog;

    public DismissCreateFolderListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
