/*
 * Dialog click handler for Filled_AudioActivity that dismisses the dialog and then calls
 * performOperation. When requiresPermission is true, it sets operationType to 1 and checks access
 * to sourcePath first. A checkAccess result of 2 replaces the operation with a permission toast.
 */
package callbacks;

import android.content.DialogInterface;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_AudioActivity;

import java.io.File;

import storage.FileOperationUtil;

public final class AudioDeleteDialogListener implements DialogInterface.OnClickListener {

    public final Filled_AudioActivity activity;

    public AudioDeleteDialogListener(Filled_AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (activity.requiresPermission) {
            // Assigned before checkAccess, so the value remains 1 even when the operation does not
            // run.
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
