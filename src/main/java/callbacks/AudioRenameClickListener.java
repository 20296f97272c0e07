/*
 * Checks the name typed in a rename dialog on the audio screen before the activity's renameFile is
 * called with it. An empty field only toasts, and a name matching the current one, ignoring case,
 * just shows the rename dialog again. Directories are renamed directly. For files, the last
 * dot-separated part of the new name must match the current extension, or a second dialog asks
 * whether to go on. The rename dialog is dismissed before each renameFile call.
 */
package callbacks;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui2.InputValidator;
import app.ui2.StringSplitter;
import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_AudioActivity;
import app.dialogs.DialogUtil;
import storage.FileUtils;

import java.io.File;

public final class AudioRenameClickListener implements View.OnClickListener {

    private final Filled_AudioActivity activity;
    private final File file;
    private final AppCompatEditText nameField;
    private final Dialog dialog;

    public AudioRenameClickListener(Filled_AudioActivity activity, File file, AppCompatEditText nameField, Dialog dialog) {
        this.activity = activity;
        this.file = file;
        this.nameField = nameField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Current extension, taken once and compared against the final part of the typed name.
        String fileExt = FileUtils.getExtension(file.getName());
        if (InputValidator.isEmptyText(nameField)) {
            Toast.makeText(activity, "New name can't be empty.", Toast.LENGTH_LONG).show();
            return;
        }
        String newName = nameField.getText().toString();
        if (newName.equalsIgnoreCase(file.getName())) {
            dialog.show();
            return;
        }

        // rename folder
        if (file.isDirectory()) {
            dialog.dismiss();
            activity.renameFile(file, nameField.getText().toString());
            return;
        }
        // validation
        String[] divide = StringSplitter.splitText(nameField, "\\.");
        if (divide.length == 0 || !divide[divide.length - 1].equalsIgnoreCase(fileExt)) {
            final Dialog dialog2 = new Dialog(activity, R.style.WideDialog);
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog2.setCancelable(true);
            dialog2.setContentView(R.layout.dialog_rename_validation);
            dialog2.setCanceledOnTouchOutside(true);
            // Cancel reverts the field to the existing name, and the rename dialog stays open.
            DialogUtil.setupWindowAndFindView(0, dialog2.getWindow(),
                    dialog2, 17, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.dismiss();
                    nameField.setText(file.getName());
                }
            });
            // OK accepts the changed extension, closing both dialogs before renaming with the text
            // in the field.
            dialog2.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.dismiss();
                    dialog.dismiss();
                    activity.renameFile(file, nameField.getText().toString());

                }
            });
            dialog2.show();
            return;
        }
        Log.e("", "rename");
        dialog.dismiss();
        activity.renameFile(file, nameField.getText().toString());
    }
}
