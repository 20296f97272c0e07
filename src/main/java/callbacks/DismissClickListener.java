/*
 * Click listener that closes its stored Dialog on any click, ignoring the clicked View.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

public final class  DismissClickListener implements View.OnClickListener{
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
