/*
 * Dialog click handler for Filled_ApkActivity that dismisses the dialog and then runs the
 * activity's pending operation. When requiresPermission is set, it first records operationType 1
 * and checks access to sourcePath. A checkAccess result of 2 shows a permission toast instead of
 * running the operation.
 */
package callbacks;

import android.content.DialogInterface;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_ApkActivity;

import java.io.File;

import storage.FileOperationUtil;

public final class ApkDeleteDialogListener implements DialogInterface.OnClickListener {

    public final Filled_ApkActivity activity;

    public ApkDeleteDialogListener(Filled_ApkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (activity.requiresPermission) {
            // Set before the check, so it stays 1 even when the toast branch skips the operation.
            activity.operationType = 1;
            File file = new File(activity.sourcePath);
            if (FileOperationUtil.checkAccess(file, activity) == 2) {
                Toast.makeText(activity, "Please give a permission for manager operation", Toast.LENGTH_LONG).show();
            } else {
                activity.performOperation();
            }
        } else {
            activity.performOperation();
        }
    }
}
