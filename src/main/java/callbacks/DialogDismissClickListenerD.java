/*
 * Click listener that dismisses its dialog; FileMenuClickListener uses it on the rename dialog's
 * cancel button, so the typed name is dropped.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListenerD implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListenerD(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
