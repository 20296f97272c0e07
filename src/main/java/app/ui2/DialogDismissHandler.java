/*
 * Click handler whose only job is to dismiss the dialog it holds when its view is tapped.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissHandler implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissHandler(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
