/*
 * Confirm handler for the extract dialog on the zip screen. An empty name shows the extract
 * validation message. A name that already exists next to the archive is refused with a toast. Any
 * other name becomes outputName, the dialog closes and extraction starts. When requiresPermission
 * is set, the start is gated by the access check.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui2.InputValidator;
import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_ZipActivity;
import storage.FileOperationUtil;

import java.io.File;

public final class ZipRenameClickListener implements View.OnClickListener {

    private final Filled_ZipActivity activity;
    private final AppCompatEditText text;
    private final File file;
    private final Dialog dialog;

    public ZipRenameClickListener(Dialog dialog, AppCompatEditText text, Filled_ZipActivity activity, File file) {
        this.activity = activity;
        this.text = text;
        this.file = file;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        if (!InputValidator.isEmptyText(text)) {
            String zipName = text.getText().toString();
            // Existence is checked in the archive's parent folder, e.g. typing "photos" for
            // dir/a.zip tests dir/photos.
            if (new File(file.getParent() + "/" + zipName).exists()) {
                Toast.makeText(activity, "File name already use", Toast.LENGTH_LONG).show();
                return;
            }
            // outputName is set first, and the dialog is dismissed even when the access check
            // later blocks extraction.
            activity.outputName = zipName;
            dialog.dismiss();
            // On the SD card, extraction depends on write access. operationType 4 is stored first,
            // and status 2 from checkWriteAccess shows a permission toast instead of extracting.
            if (activity.requiresPermission) {
                activity.operationType = 4;
                int mkdirStatus = FileOperationUtil.checkAccess(new File(activity.outputPath), activity);
                // Any status other than 2 goes on to extraction.
                if (mkdirStatus == 2) {
                    Toast.makeText(activity, "Please give a permission for manager operation", Toast.LENGTH_LONG).show();
                } else {
                    activity.startExtraction();
                }
            } else {
                activity.startExtraction();
            }
        } else {
            Toast.makeText(
                    activity, activity.getResources().getString(R.string.extract_validation), Toast.LENGTH_LONG).show();
        }
    }
}
