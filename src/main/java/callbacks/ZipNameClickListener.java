/*
 * Confirms the zip name typed into a dialog on the image screen. It rejects an empty name, and any
 * name whose zip already exists in the activity's folder. Otherwise it stores the name, closes the
 * dialog and starts the operation, first checking access to the source path when the activity
 * requires permission.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui2.InputValidator;
import app.ui2.StringSplitter;
import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_ImageActivity;
import storage.FileOperationUtil;

import java.io.File;

public final class ZipNameClickListener implements View.OnClickListener {

    public final Filled_ImageActivity activity;
    public final AppCompatEditText nameInput;
    public final Dialog dialog;

    public ZipNameClickListener(Filled_ImageActivity activity, AppCompatEditText nameInput, Dialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (InputValidator.isEmptyText(nameInput)) {
            Toast.makeText(activity, activity.getResources().getString(R.string.zip_validation), Toast.LENGTH_LONG).show();
            return;
        }
        // The first piece returned for the dot pattern becomes the base name and .zip is appended
        // under folderPath; for example, a piece photos gives folderPath/photos.zip.
        String name = StringSplitter.splitText(nameInput, "\\.")[0];
        String fullPath = activity.folderPath + "/" + name + ".zip";
        File newFile = new File(fullPath);
        // An existing file with that name stops here without dismissing the dialog, so the user
        // can pick another name.
        if (newFile.exists()) {
            Toast.makeText(activity, "File name already use", Toast.LENGTH_LONG).show();
            return;
        }
        activity.newName = name;
        dialog.dismiss();
        if (activity.requiresPermission) {
            // pendingOperation is recorded as 3 before the access check, whichever way that check
            // turns out.
            activity.pendingOperation = 3;
            File sourceFile = new File(activity.sourcePath);
            // A result of 2 from checkAccess shows the permission toast and does not start the
            // operation; any other result starts it at once.
            if (FileOperationUtil.checkAccess(sourceFile, activity) == 2) {
                Toast.makeText(activity, "Please give a permission for manager operation", Toast.LENGTH_LONG).show();
            } else {
                activity.startOperation();
            }
        } else {
            activity.startOperation();
        }
    }
}
