/*
 * Closes the dialog it was built with when its view is clicked; FavouriteMenuItemClickListener
 * attaches it to the details dialog's OK button.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

/* Zavrít dialog s detaily souboru. */
public final class DetailsDialogCloseListener implements View.OnClickListener {

    public final Dialog dialog;

    public DetailsDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
