/*
 * Click listener that dismisses the dialog it was built with; FileMenuClickListener attaches it to
 * the OK button of the details dialog.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListenerA implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListenerA(Dialog dialogDetails) {
        this.dialog = dialogDetails;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
