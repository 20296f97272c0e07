/*
 * Runs the same delete flow as CancelConfirmListener for a DialogInterface button. It dismisses
 * the dialog, then deletes the selected files, first checking permissionPath when
 * needsPermissionCheck is set.
 */
package app.storage.actions;

import android.widget.Toast;

import com.velvatra.filego.Storage.Filled_StorageActivity;

import java.io.File;

import storage.FileOperationUtil;

public final class ConfirmActionListener implements android.content.DialogInterface.OnClickListener {

    public final Filled_StorageActivity activity;

    public ConfirmActionListener(Filled_StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
        if (activity.needsPermissionCheck) {
            activity.pendingOperation = 1;
            // A checkAccess result of 2 stops the delete and shows a toast; every other result
            // deletes.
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
