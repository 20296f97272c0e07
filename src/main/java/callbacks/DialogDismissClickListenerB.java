/*
 * Click listener that dismisses the dialog passed to its constructor, whichever view was clicked;
 * that dialog must be non-null.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListenerB implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListenerB(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
