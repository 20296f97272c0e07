/*
 * Validates the archive name typed in the dialog. Empty input shows the zip_validation string. A
 * name whose .zip already exists in destinationPath shows a toast and leaves the dialog open.
 * Otherwise the name is stored as zipName on the Filled_SearchActivity, the dialog closes, and
 * runOperation starts, behind an access check when requiresPermission is set.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_SearchActivity;

import java.io.File;

import app.ui2.InputValidator;
import app.ui2.StringSplitter;
import storage.FileOperationUtil;

public final class CreateZipListener implements View.OnClickListener {
    public final Filled_SearchActivity activity;
    public final AppCompatEditText nameInput;
    public final Dialog dialog;

    public CreateZipListener(Filled_SearchActivity activity, AppCompatEditText nameInput, Dialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (!InputValidator.isEmptyText(nameInput)) {
            // Only the text before the first dot is kept, so "backup.tar.gz" becomes "backup" and
            // is checked as "backup.zip".
            String[] parts = StringSplitter.splitText(nameInput, "\\.");
            String fileName = parts[0];
            if (!new File(activity.destinationPath + "/" + fileName + ".zip").exists()) {
                // zipName is stored before the dialog closes and runOperation starts, so the
                // operation reads the new name.
                activity.zipName = fileName;
                dialog.dismiss();
                if (activity.requiresPermission) {
                    // Type 3 is set before the access check, which looks at sourcePath, not
                    // destinationPath; only a result of 2 stops the operation.
                    activity.operationType = 3;
                    int permissionResult = FileOperationUtil.checkAccess(new File(activity.sourcePath), activity);
                    if (permissionResult == 2) {
                        Toast.makeText(activity, "Please give a permission for manager operation", Toast.LENGTH_SHORT).show();
                    } else {
                        activity.runOperation();
                    }
                } else {
                    activity.runOperation();
                }
            } else {
                Toast.makeText(activity, "File name already use", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.zip_validation), Toast.LENGTH_SHORT).show();
        }
    }
}
