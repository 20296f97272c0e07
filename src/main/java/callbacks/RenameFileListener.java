/*
 * Checks a new name typed for a file on the Filled_VideoActivity and decides whether to rename now
 * or ask first. Empty input toasts and stops. A name equal to the current one, ignoring case,
 * keeps the dialog up. A directory, or a file whose new extension matches the old one ignoring
 * case, is renamed at once through activity.renameFile. A changed extension opens a confirmation
 * dialog: its cancel restores the old name in the field, and its OK closes both dialogs and
 * renames.
 */
package callbacks;

import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_VideoActivity;

import java.io.File;

import app.dialogs.DialogUtil;
import app.ui2.InputValidator;
import app.ui2.StringSplitter;
import storage.FileUtils;

public final class RenameFileListener implements View.OnClickListener {
    public final Filled_VideoActivity activity;
    public final File file;
    public final AppCompatEditText nameInput;
    public final Dialog dialog;

    public RenameFileListener(Filled_VideoActivity activity, File file, AppCompatEditText nameInput, Dialog dialog) {
        this.activity = activity;
        this.file = file;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The current extension is computed first; it is used only for the comparison with the
        // typed extension below.
        String extension = FileUtils.getExtension(this.file.getName());
        if (InputValidator.isEmptyText(nameInput)) {
            Toast.makeText(activity, "New name can't be empty.", Toast.LENGTH_LONG).show();
            return;
        }
        // The comparison ignores case, so typing "Song.MP4" for "song.mp4" counts as unchanged and
        // no rename happens.
        if (nameInput.getText().toString().equalsIgnoreCase(file.getName())) {
            dialog.show();
            return;
        }
        // Directories skip the extension check entirely.
        if (file.isDirectory()) {
            dialog.dismiss();
            activity.renameFile(file, nameInput.getText().toString());
            return;
        }
        String[] parts = StringSplitter.splitText(nameInput, "\\.");
        // The last piece returned by splitText is taken as the new extension, so "clip.final.mp4"
        // yields "mp4". An empty array yields an empty extension.
        String newExtension = parts.length > 0 ? parts[parts.length - 1] : "";
        if (newExtension.equalsIgnoreCase(extension)) {
            Log.e("", "rename");
            dialog.dismiss();
            activity.renameFile(file, nameInput.getText().toString());
        } else {
            Dialog validationDialog = new Dialog(activity, R.style.WideDialog);
            Window window = validationDialog.getWindow();
            validationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            validationDialog.setCancelable(true);
            validationDialog.setContentView(R.layout.dialog_rename_validation);
            validationDialog.setCanceledOnTouchOutside(true);
            View cancelButton = DialogUtil.setupWindowAndFindView(0, window, validationDialog, Gravity.CENTER, R.id.btn_cancel);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    validationDialog.dismiss();
                    // Cancelling the confirmation puts the original name back in the still-open
                    // rename field.
                    nameInput.setText(file.getName());
                }
            });
            View okButton = validationDialog.findViewById(R.id.btn_ok);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    validationDialog.dismiss();
                    dialog.dismiss();
                    // The rename uses the field's text as it is when OK is pressed.
                    activity.renameFile(file, nameInput.getText().toString());
                }
            });
            validationDialog.show();
        }
    }
}
