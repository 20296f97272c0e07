/*
 * Handles the confirm tap of the zip-name dialog on the zip screen. It checks that the field is
 * not empty, trims the name, and refuses a name whose archive already exists in compressDir. It
 * then stores the name on the activity and starts compression, going through the SD card access
 * check first when the selection needs it.
 */
package callbacks;

import app.ui2.StringSplitter;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_ZipActivity;

import app.ui2.InputValidator;
import storage.FileOperationUtil;

import java.io.File;

/**
 * Confirm button of the zip-name dialog on the zip screen. It follows the same steps as the audio
 * screen's listener.
 */
public final class ZipArchiveNameListener implements View.OnClickListener {

    public final Filled_ZipActivity activity;
    public final AppCompatEditText text;
    public final Dialog dialog;

    public ZipArchiveNameListener(Filled_ZipActivity activity, AppCompatEditText text, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!InputValidator.isEmptyText(text)) {
            // Only the text before the first dot is kept, so "photos.zip" becomes "photos" and the
            // archive is "photos.zip".
            String name = StringSplitter.splitText(text, "\\.")[0];
            // The archive goes in the activity's compressDir. If that path is taken, the toast
            // shows and the dialog stays open so another name can be typed.
            File zip = new File(activity.compressDir + "/" + name + ".zip");
            if (zip.exists()) {
                Toast.makeText(activity, "File name already use", Toast.LENGTH_LONG).show();
                return;
            }
            // The name is stored and the dialog closed only after the name passes both checks.
            activity.zipName = name;
            dialog.dismiss();
            if (activity.requiresPermission) {
                // Recorded before the access check. On the APK screen, operationType 3 is what
                // onActivityResult uses to resume compression once access is granted.
                activity.operationType = 3;
                // A result of 2 stops here with a toast; any other result starts compression at
                // once.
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
