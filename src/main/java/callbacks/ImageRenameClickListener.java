/*
 * Checks the typed name before handing it to activity.renameFile. The rename dialog stays open
 * until a rename is actually started.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import app.dialogs.DialogUtil;
import app.ui2.InputValidator;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_ImageActivity;

import java.io.File;

import storage.FileUtils;

/**
 * OK button of the images screen's rename dialog: renames the image, asking first when the typed
 * name changes the extension.
 */
public final class ImageRenameClickListener implements View.OnClickListener {
    public final Filled_ImageActivity activity;
    public final File file;
    public final AppCompatEditText nameInput;
    public final Dialog dialog;

    public ImageRenameClickListener(Filled_ImageActivity activity, File file, AppCompatEditText nameInput, Dialog dialog) {
        this.activity = activity;
        this.file = file;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Emptiness is judged by InputValidator.isEmptyText. After the toast the rename dialog
        // stays open for another try.
        if (InputValidator.isEmptyText(nameInput)) {
            Toast.makeText(activity, "New name can't be empty.", Toast.LENGTH_LONG).show();
            return;
        }
        final String name = nameInput.getText().toString();
        // A name equal to the current one ignoring case returns here: the dialog stays open and
        // nothing is renamed.
        if (name.equalsIgnoreCase(file.getName())) {
            return;
        }
        // split drops trailing empty parts, so "photo." gives ["photo"], and "photo.JPG" gives
        // ["photo", "JPG"], whose last part matches jpg ignoring case. A name with no dot yields
        // itself as the last part.
        String[] parts = name.split("\\.");
        if (parts.length > 0 && parts[parts.length - 1].equalsIgnoreCase(FileUtils.getExtension(file.getName()))) {
            dialog.dismiss();
            activity.renameFile(file, name);
            return;
        }
        final Dialog validationDialog = new Dialog(activity, R.style.WideDialog);
        validationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        validationDialog.setCancelable(true);
        validationDialog.setContentView(R.layout.dialog_rename_validation);
        validationDialog.setCanceledOnTouchOutside(true);
        // Cancel in the confirmation restores the old name in the field and leaves the rename
        // dialog open.
        DialogUtil.setupWindowAndFindView(0, validationDialog.getWindow(), validationDialog, 17, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validationDialog.dismiss();
                nameInput.setText(file.getName());
            }
        });
        // Confirming dismisses both dialogs, then renames to the name captured when OK was first
        // pressed.
        validationDialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validationDialog.dismiss();
                dialog.dismiss();
                activity.renameFile(file, name);
            }
        });
        validationDialog.show();
    }
}
