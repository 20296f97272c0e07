package callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_FavouriteActivity;

import storage.FileOperationUtil;

import java.io.File;

/**
 * Confirm button of a dialog on the favourites screen. The dialog is always
 * cancelled; if permissions are required the path is checked first, then
 * {@link Filled_FavouriteActivity#performDelete()} is invoked.
 */
public final class FavouriteCancelListener implements View.OnClickListener {

    public final Filled_FavouriteActivity activity;
    public final Dialog dialog;

    public FavouriteCancelListener(Filled_FavouriteActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is cancelled on every path, before permission is checked.
        dialog.cancel();
        if (this.activity.requiresPermission) {
            // operationType 1 is recorded before the check. A checkPermission result of 2 stops
            // the delete with a toast, and any other result deletes.
            this.activity.operationType = 1;
            if (FileOperationUtil.checkAccess(new File(this.activity.sourcePath), this.activity) == 2) {
                Toast.makeText(this.activity, "Please give a permission for manager operation", Toast.LENGTH_SHORT).show();
            } else {
                this.activity.performDelete();
            }
        } else {
            this.activity.performDelete();
        }
    }
}
