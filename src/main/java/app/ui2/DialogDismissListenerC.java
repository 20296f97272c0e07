/*
 * Click listener holding one dialog and dismissing it on any click, without looking at the clicked
 * view.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListenerC implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListenerC(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
