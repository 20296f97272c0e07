/*
 * Confirm step of the zip name dialog. It keeps element 0 of the name split on dots, refuses a
 * name whose .zip already exists in zipParentPath, and stores the name on the activity before
 * closing the dialog. Compression then starts unless the access check returns 2.
 */
package app.storage.actions;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui2.InputValidator;
import app.ui2.StringSplitter;

import com.velvatra.filego.R;
import com.velvatra.filego.Storage.Filled_StorageActivity;

import storage.FileOperationUtil;

import java.io.File;

/**
 * Handles the "confirm" button click in the zip filename dialog.
 * Validates the user input, checks the storage permission when needed,
 * and triggers the zip process.
 */
public final class ZipNameConfirmListener implements android.view.View.OnClickListener {

    public final Filled_StorageActivity activity;
    public final androidx.appcompat.widget.AppCompatEditText nameField;
    public final Dialog dialog;

    public ZipNameConfirmListener(
            Filled_StorageActivity activity,
            androidx.appcompat.widget.AppCompatEditText nameField,
            Dialog dialog
    ) {
        this.activity = activity;
        this.nameField = nameField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (InputValidator.isEmptyText(nameField)) {
            Toast.makeText(activity, activity.getResources().getString(R.string.zip_validation), Toast.LENGTH_LONG).show();
            return;
        }

        // Element 0 of the split on the dot pattern becomes the name, and ".zip" is always
        // appended after it.
        String name = (StringSplitter.splitText(nameField, "\\."))[0];
        File localFile = new File(activity.zipParentPath + "/" + name + ".zip");

        // Prevent overwriting an existing ZIP
        if (localFile.exists()) {
            Toast.makeText(activity, "File name already use", Toast.LENGTH_LONG).show();
            return;
        }

        // The name is stored only after both checks pass; on either failure the dialog stays open
        // for another try.
        activity.zipFileName = name;
        dialog.dismiss();

        // Check storage permission (if needed)
        if (activity.needsPermissionCheck) {
            // 3 marks compression as the pending operation, where the delete listeners set 1.
            activity.pendingOperation = 3;

            // A result of 2 leaves the dialog closed and the name stored, but starts no
            // compression.
            if (FileOperationUtil.checkAccess(new File(activity.permissionPath), activity) == 2) {
                Toast.makeText(activity, "Please give a permission for manager operation", Toast.LENGTH_LONG).show();
            } else {
                activity.compressFiles();
            }

        } else {
            activity.compressFiles();
        }
    }
}
