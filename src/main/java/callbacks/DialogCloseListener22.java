/*
 * Dismisses the dialog passed at construction on each click of the attached view; the view itself
 * is ignored.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener22 implements View.OnClickListener {

    public final Dialog dialog;

    public DialogCloseListener22(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
