package callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_AudioActivity;

import app.ui2.InputValidator;
import app.ui2.StringSplitter;
import storage.FileOperationUtil;

import java.io.File;

/**
 * Handles the confirm button of the zip-name dialog on the audio screen.
 *
 * <p>On confirm:
 * <ol>
 *   <li>Validates the entered zip name (non-empty, no existing file with that
 *       name in {@code compressDir}).</li>
 *   <li>Dismisses the name dialog.</li>
 *   <li>If permissions are required, marks {@code operationType = 3} and
 *       checks the path; otherwise starts compression directly via
 *       {@link Filled_AudioActivity#startCompression()}.</li>
 * </ol></p>
 */
public final class AudioZipConfirmListener implements View.OnClickListener {

    public final Filled_AudioActivity activity;
    public final AppCompatEditText text;
    public final Dialog dialog;

    public AudioZipConfirmListener(Filled_AudioActivity activity, AppCompatEditText text, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Empty input only shows the validation toast and leaves the dialog open for another try.
        if (!InputValidator.isEmptyText(text)) {
            // Only the text before the first dot is kept, so "song.mp3" becomes "song" and the
            // archive is "song.zip".
            String name = StringSplitter.splitText(text, "\\.")[0];
            File zip = new File(activity.compressDir + "/" + name + ".zip");
            // A name clash returns before zipName is set or the dialog is dismissed, so the user
            // can pick another name.
            if (zip.exists()) {
                Toast.makeText(activity, "File name already use", Toast.LENGTH_LONG).show();
                return;
            }
            activity.zipName = name;
            dialog.dismiss();
            // operationType is set before the check. A checkPermission result of 2 blocks
            // compression and only shows a toast.
            if (activity.requiresPermission) {
                activity.operationType = 3;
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
