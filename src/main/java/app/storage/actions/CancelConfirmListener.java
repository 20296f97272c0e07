/*
 * Handles a click on a dialog view. It cancels the dialog and then deletes the activity's selected
 * files, checking access to permissionPath first when the activity's needsPermissionCheck flag is
 * set.
 */
package app.storage.actions;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.Storage.Filled_StorageActivity;

import java.io.File;

import storage.FileOperationUtil;

public final class CancelConfirmListener implements android.view.View.OnClickListener {

    public final Filled_StorageActivity activity;
    public final Dialog dialog;

    public CancelConfirmListener(Filled_StorageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        if (activity.needsPermissionCheck) {
            // Stores 1 as the pending operation before the check; ConfirmActionListener sets the
            // same code, while ZipNameConfirmListener sets 3.
            activity.pendingOperation = 1;
            // Only a checkAccess result of 2 stops the delete, showing a toast instead; any other
            // value goes on to deleteSelectedFiles.
            if (FileOperationUtil.checkAccess(new File(activity.permissionPath), activity) == 2) {
                Toast.makeText(
                        activity,
                        "Please give a permission for manager operation",
                        Toast.LENGTH_LONG
                ).show();
            } else {
                activity.deleteSelectedFiles();
            }
        } else {
            activity.deleteSelectedFiles();
        }
    }
}
