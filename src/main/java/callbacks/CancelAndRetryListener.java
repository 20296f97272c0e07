/*
 * Click handler that cancels the dialog and starts the Filled_ImageActivity's runOperation. When
 * needsAccessCheck is set, it first runs an access check on currentPath.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_ImageActivity;

import java.io.File;

import storage.FileOperationUtil;

public final class CancelAndRetryListener implements View.OnClickListener {
    public final Filled_ImageActivity activity;
    public final Dialog dialog;

    public CancelAndRetryListener(Filled_ImageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // cancel, rather than dismiss, also runs any cancel listener set on the dialog before
        // closing it.
        dialog.cancel();
        if (activity.needsAccessCheck) {
            // operationType is set to 1 before the check. A result of 2 stops with a toast; any
            // other value proceeds.
            activity.operationType = 1;
            int permissionResult = FileOperationUtil.checkAccess(new File(activity.currentPath), activity);
            if (permissionResult == 2) {
                Toast.makeText(activity, "Please give a permission for manager operation", Toast.LENGTH_LONG).show();
            } else {
                activity.runOperation();
            }
        } else {
            activity.runOperation();
        }
    }
}
