package callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_ZipActivity;

import storage.FileOperationUtil;

import java.io.File;

/**
 * Confirm button on the zip screen: cancels the dialog and, if permissions
 * are required, marks {@code operationType = 1} and checks the path before
 * calling {@link Filled_ZipActivity#startOperation()}; otherwise calls it
 * directly.
 */
public final class ZipConfirmListener implements View.OnClickListener {

    public final Filled_ZipActivity activity;
    public final Dialog dialog;

    public ZipConfirmListener(Filled_ZipActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is cancelled before the check, so a denied permission leaves only the toast.
        dialog.cancel();
        if (activity.requiresPermission) {
            // operationType is set before checking. A checkPermission result of 2 stops the zip,
            // and any other result proceeds.
            activity.operationType = 1;
            if (FileOperationUtil.checkAccess(new File(activity.sourcePath), activity) == 2) {
                Toast.makeText(activity, "Please give a permission for manager operation", Toast.LENGTH_LONG).show();
            } else {
                activity.startOperation();
            }
        } else {
            activity.startOperation();
        }
    }
}
