/*
 * Checks the input of a rename dialog for one file and then calls the activity's renameFile. Empty
 * names and names that start with a space are rejected with a toast. A name equal to the current
 * one, ignoring case, leaves the dialog open. Directories are renamed at once. For files, a
 * changed extension opens a confirmation dialog: OK renames, and cancel restores the original
 * name.
 */
package app.storage.actions;

import app.dialogs.DialogUtil;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.R;
import com.velvatra.filego.Storage.Filled_StorageActivity;

import java.io.File;

import app.ui2.StringSplitter;
import storage.FileUtils;

public final class RenameClickListener implements View.OnClickListener {
    public final Filled_StorageActivity activity;
    public final File file;
    public final AppCompatEditText nameField;
    public final Dialog dialog;

    public RenameClickListener(Filled_StorageActivity activity, File file, AppCompatEditText nameField, Dialog dialog) {
        this.activity = activity;
        this.file = file;
        this.nameField = nameField;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String extension = FileUtils.getExtension(this.file.getName());
        // The space check below reads the first character, so it depends on this empty check
        // running first.
        if (this.nameField.getText().toString().equals("")) {
            Toast.makeText(this.activity, "Enter folder name", Toast.LENGTH_LONG).show();
            return;
        }
        if (this.nameField.getText().toString().substring(0, 1).equals(" ")) {
            Toast.makeText(this.activity, "Folder Name not start with space.", Toast.LENGTH_LONG).show();
            return;
        }
        if (this.nameField.getText().toString().equalsIgnoreCase(this.file.getName())) {
            // For example, "Photo.JPG" typed for "photo.jpg" keeps the dialog up and renames
            // nothing.
            this.dialog.show();
            return;
        }
        if (this.file.isDirectory()) {
            this.dialog.dismiss();
            this.activity.renameFile(this.file, this.nameField.getText().toString());
            return;
        }
        String[] split = StringSplitter.splitText(this.nameField, "\\.");
        // The last dot-separated piece of the input is compared with the old extension. If that
        // extension is "txt", typing "b.pdf" gives "pdf", which does not match, so confirmation is
        // asked for.
        if (split.length == 0 || !split[split.length - 1].equalsIgnoreCase(extension)) {
            // The extension was changed: ask for confirmation before renaming
            final Dialog dialog = new Dialog(this.activity, R.style.WideDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_rename_validation);
            dialog.setCanceledOnTouchOutside(true);
            // Cancel closes only this confirmation and puts the current name back in the field, so
            // the rename dialog stays open for another try.
            DialogUtil.setupWindowAndFindView(0, dialog.getWindow(), dialog, 17, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    dialog.dismiss();
                    RenameClickListener.this.nameField.setText(RenameClickListener.this.file.getName());
                }
            });
            dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    dialog.dismiss();
                    // OK closes both dialogs and then renames using the text typed in the field.
                    RenameClickListener.this.dialog.dismiss();
                    RenameClickListener.this.activity.renameFile(RenameClickListener.this.file, RenameClickListener.this.nameField.getText().toString());
                }
            });
            dialog.show();
            return;
        }
        Log.e("", "rename");
        this.dialog.dismiss();
        this.activity.renameFile(this.file, this.nameField.getText().toString());
    }
}
