package callbacks;

import android.content.DialogInterface;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_FavouriteActivity;

import storage.FileOperationUtil;

import java.io.File;

/**
 * Confirm button of an alert on the favourites screen: dismisses the
 * dialog, guards with a permission check when required, then invokes
 * {@link Filled_FavouriteActivity#performDelete()}.
 */
public final class FavouriteDeleteConfirmListener implements DialogInterface.OnClickListener {

    public final Filled_FavouriteActivity activity;

    public FavouriteDeleteConfirmListener(Filled_FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the check, so a denied permission leaves only the toast.
        dialog.dismiss();
        if (this.activity.requiresPermission) {
            // operationType is set even when the permission check then returns 2 and stops the
            // delete.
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
