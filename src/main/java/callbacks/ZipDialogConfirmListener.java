/*
 * Confirms a zip dialog choice for Filled_ZipActivity by closing the dialog and starting the
 * activity's operation. When requiresPermission is set, operationType becomes 1 and
 * FileOperationUtil checks access to the source path first. A result of 2 shows a toast instead of
 * starting.
 */
package callbacks;

import android.content.DialogInterface;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_ZipActivity;

import java.io.File;

import storage.FileOperationUtil;

/* Zavře dialog a spustí operaci; je-li zapnutá kontrola přístupu, nejprve ověří oprávnění ke zdrojovému souboru. */
public final class ZipDialogConfirmListener implements DialogInterface.OnClickListener {

    public final Filled_ZipActivity activity;

    public ZipDialogConfirmListener(Filled_ZipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first, so it is closed whichever branch follows.
        dialog.dismiss();
        Filled_ZipActivity activity = this.activity;
        if (activity.requiresPermission) {
            // operationType is set before the access check, so it is already 1 even when the
            // operation does not start.
            activity.operationType = 1;
            // 2 znamená, že chybí oprávnění
            if (FileOperationUtil.checkAccess(new File(this.activity.sourcePath), this.activity) == 2) {
                Toast.makeText(this.activity, "Please give a permission for manager operation", Toast.LENGTH_LONG).show();
            } else {
                // Any access result other than 2 lets the operation start.
                this.activity.startOperation();
            }
        } else {
            // Without requiresPermission, the access check is skipped and operationType is left
            // unchanged.
            activity.startOperation();
        }
    }
}
