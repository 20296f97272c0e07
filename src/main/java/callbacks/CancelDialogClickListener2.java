/*
 * Click listener whose only action is dismissing the dialog given to its constructor, whichever
 * view was clicked.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogClickListener2 implements View.OnClickListener {

    private final Dialog dialog;

    public CancelDialogClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
