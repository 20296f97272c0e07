/*
 * Click listener that dismisses the dialog it was built with; the clicked view is ignored.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

public final class HideDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public HideDialogListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View unUsedView) {
        dialog.dismiss();
    }
}
