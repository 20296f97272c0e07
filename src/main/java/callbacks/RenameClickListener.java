/*
 * Handles OK in the zip screen's rename dialog. An empty name shows a toast, and a name equal to
 * the current one (ignoring case) keeps the dialog open. Folders are renamed at once. For files,
 * an unchanged extension renames at once, while a changed one first asks for confirmation in a
 * second dialog.
 */
package callbacks;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_ZipActivity;

import java.io.File;

import app.dialogs.DialogUtil;
import app.ui2.InputValidator;
import app.ui2.StringSplitter;
import storage.FileUtils;

public final class RenameClickListener implements View.OnClickListener {
    public final Filled_ZipActivity activity;
    public final File file;
    /**
     * The input is read when OK is clicked, not when the listener is built.
     */
    public final AppCompatEditText nameInput;

    public final Dialog dialog;

    public RenameClickListener(Dialog dialog, AppCompatEditText nameInput, Filled_ZipActivity renameFileGoEncActivity, File file) {

        this.activity = renameFileGoEncActivity;
        this.file = file;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The old name's extension is taken once and then compared with the last piece of the new
        // name.
        String exten = FileUtils.getExtension(this.file.getName());
        if (InputValidator.isEmptyText(this.nameInput)) {
            Toast.makeText(this.activity, "New name can't be empty.", Toast.LENGTH_LONG).show();
        } else if (this.nameInput.getText().toString().equalsIgnoreCase(this.file.getName())) {
            this.dialog.show();
        } else if (this.file.isDirectory()) {
            this.dialog.dismiss();
            this.activity.renameFile(this.file, this.nameInput.getText().toString());
        } else {
            // The input is split on a literal dot, and only the last piece takes part in the check
            // below.
            String[] extension = StringSplitter.splitText(this.nameInput, "\\.");
            // same extension: rename at once, otherwise ask for confirmation first
            if (extension.length > 0 && extension[extension.length - 1].equalsIgnoreCase(exten)) {
                Log.e("", "rename");
                this.dialog.dismiss();
                this.activity.renameFile(this.file, this.nameInput.getText().toString());
                return;
            }
            // The confirmation opens on top while the rename dialog stays open beneath it.
            final Dialog dialog = new Dialog(this.activity, R.style.WideDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_rename_validation);
            dialog.setCanceledOnTouchOutside(true);
            DialogUtil.setupWindowAndFindView(0, dialog.getWindow(), dialog, 17,
                    R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    dialog.dismiss();
                    // Cancelling also restores the original name in the input, so the user starts
                    // again from it.
                    RenameClickListener.this.nameInput.setText(RenameClickListener.this.file.getName());
                }
            });
            dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    dialog.dismiss();
                    // Confirming closes both dialogs, then renames using the input text as it
                    // stands at that moment.
                    RenameClickListener.this.dialog.dismiss();
                    RenameClickListener.this.activity.renameFile(RenameClickListener.this.file, RenameClickListener.this.nameInput.getText().toString());
                }
            });
            dialog.show();
        }
    }
}
