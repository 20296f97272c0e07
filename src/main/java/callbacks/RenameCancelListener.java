/*
 * Dismisses the rename dialog; FavouriteMenuItemClickListener attaches it to that dialog's cancel
 * button.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

/* Zavřít dialog. */
public final class RenameCancelListener implements View.OnClickListener {

    public final Dialog dialog;

    public RenameCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
