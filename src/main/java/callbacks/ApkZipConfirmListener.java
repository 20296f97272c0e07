/*
 * Handles the confirm button of the zip-name dialog on the APK screen. It reads a base name from
 * the edit text and rejects it when a zip with that name already exists in the activity's
 * compressDir. It then stores the name in the activity, closes the dialog and calls
 * startCompression, guarded by a storage access check when the activity requires permission.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_ApkActivity;

import app.ui2.InputValidator;
import app.ui2.StringSplitter;
import storage.FileOperationUtil;

import java.io.File;

public final class ApkZipConfirmListener implements View.OnClickListener {

    public final Filled_ApkActivity activity;
    public final AppCompatEditText text;
    public final Dialog dialog;

    public ApkZipConfirmListener(Filled_ApkActivity activity, AppCompatEditText text, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!InputValidator.isEmptyText(text)) {
            // Only the first dot-separated piece is kept, so entering backup.zip or backup.old
            // both give backup, which is checked as compressDir/backup.zip.
            String name = StringSplitter.splitText(text, "\\.")[0];
            File zip = new File(activity.compressDir + "/" + name + ".zip");
            // Returns without dismissing, so the dialog stays open for another name.
            if (zip.exists()) {
                Toast.makeText(activity, "File name already use", Toast.LENGTH_LONG).show();
                return;
            }
            activity.zipName = name;
            dialog.dismiss();
            if (activity.requiresPermission) {
                // operationType is set before the access check, so it stays 3 even when the check
                // refuses.
                activity.operationType = 3;
                // A result of 2 stops with a toast; any other result compresses.
                if (FileOperationUtil.checkAccess(new File(activity.sourcePath), activity) == 2) {
                    Toast.makeText(activity, "Please give a permission for manager operation", Toast.LENGTH_LONG).show();
                } else {
                    activity.startCompression();
                }
            } else {
                activity.startCompression();
            }
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.zip_validation), Toast.LENGTH_LONG).show();
        }
    }
}
