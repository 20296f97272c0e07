/*
 * Handles the confirm button of a dialog on the APK screen. It closes the dialog, then runs the
 * activity's pending operation, with an access check first when the activity requires permission.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_ApkActivity;

import java.io.File;

import storage.FileOperationUtil;

public final class ApkInstallClickListener implements View.OnClickListener {
    public final Filled_ApkActivity activity;
    public final Dialog dialog;

    public ApkInstallClickListener(Filled_ApkActivity filled_ApkActivity, Dialog dialog) {
        this.activity = filled_ApkActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Filled_ApkActivity filled_ApkActivity = this.activity;
        Dialog dialog = this.dialog;
        int i1 = Filled_ApkActivity.REQUEST_PERMISSION;
        filled_ApkActivity.getClass();
        dialog.cancel();
        if (filled_ApkActivity.requiresPermission) {
            // Operation code 1 is stored on the activity before the access check, so it is set
            // whichever branch follows.
            filled_ApkActivity.operationType = 1;
            // A check result of 2 ends with a long toast and no operation; any other result goes
            // on to performOperation.
            if (FileOperationUtil.checkAccess(new File(filled_ApkActivity.sourcePath), filled_ApkActivity) == 2) {
                Toast.makeText(filled_ApkActivity, "Please give a permission for manager operation", Toast.LENGTH_LONG).show();
                return;
            } else {
                filled_ApkActivity.performOperation();
                return;
            }
        }
        filled_ApkActivity.performOperation();
    }
}
