/*
 * Validates the name typed into the favourites rename dialog and renames the chosen file or folder
 * through the activity. Empty input and input starting with a space are refused with a toast, and
 * the rename dialog stays open. For a plain file whose typed extension differs from its current
 * one, a second warning dialog decides whether the rename goes ahead or the field is reset.
 * Directories and files that keep their extension are renamed at once.
 */
package callbacks;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_FavouriteActivity;

import app.ui2.StringSplitter;
import app.dialogs.DialogUtil;
import storage.FileUtils;

import java.io.File;

/**
 * Confirm action of the rename dialog on the favourite screen.
 *
 * <p>On confirm:
 * <ol>
 *   <li>Extension of the original file is captured.</li>
 *   <li>Validates the entered name (non-empty, no leading space). If it
 *       equals the original name, the rename dialog is shown again.</li>
 *   <li>For files whose new extension differs from the original one, a
 *       warning dialog asks whether to proceed.</li>
 *   <li>Otherwise dismisses the rename dialog and calls
 *       {@link Filled_FavouriteActivity#renameFile} with the entered
 *       name.</li>
 * </ol></p>
 */
public final class FolderRenameListener implements View.OnClickListener {

    public final Filled_FavouriteActivity activity;
    public final File file;
    public final AppCompatEditText text;
    public final Dialog dialog;

    public FolderRenameListener(Filled_FavouriteActivity activity,
                         File file,
                         AppCompatEditText text,
                         Dialog dialog) {
        this.activity = activity;
        this.file = file;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Extension of the current name, compared later with the last dot-separated piece of the
        // typed name.
        String ext = FileUtils.getExtension(file.getName());

        // This empty check comes first so that substring(0, 1) below always has a character to
        // read.
        if (text.getText().toString().equals("")) {
            Toast.makeText(activity, "Enter folder name", Toast.LENGTH_SHORT).show();
            return;
        }

        if (text.getText().toString().substring(0, 1).equals(" ")) {
            Toast.makeText(activity, "Folder Name not start with space.", Toast.LENGTH_SHORT).show();
        } else if (text.getText().toString().equalsIgnoreCase(file.getName())) {
            dialog.show();
        } else {
            // Only files get the extension check; folders skip it.
            if (!file.isDirectory()) {
                String[] parts = StringSplitter.splitText(text, "\\.");
                // The last piece is taken, so clip.final.mkv gives mkv; a name with no dot gives
                // the whole name as its extension.
                String newExt = parts.length > 0 ? parts[parts.length - 1] : "";
                if (!newExt.equalsIgnoreCase(ext)) {
                    // This local dialog shadows the field; the rename dialog is reached through
                    // FolderRenameListener.this.dialog.
                    final Dialog dialog = new Dialog(activity, R.style.WideDialog);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.dialog_rename_validation);
                    dialog.setCanceledOnTouchOutside(true);
                    Window window = dialog.getWindow();
                    DialogUtil.setupWindowAndFindView(0, window, dialog, 17, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            dialog.dismiss();
                            // Cancel puts the original name back in the field and leaves the
                            // rename dialog open.
                            FolderRenameListener.this.text.setText(FolderRenameListener.this.file.getName());
                        }
                    });
                    dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            dialog.dismiss();
                            // OK closes both dialogs and renames with the text exactly as typed,
                            // new extension included.
                            FolderRenameListener.this.dialog.dismiss();
                            FolderRenameListener.this.activity.renameFile(FolderRenameListener.this.file, FolderRenameListener.this.text.getText().toString());
                        }
                    });
                    dialog.show();
                    // Returns so that the rename waits for the user's choice in the warning
                    // dialog.
                    return;
                }
                Log.e("", "rename");
                dialog.dismiss();
                activity.renameFile(file, text.getText().toString());
            } else {
                dialog.dismiss();
                activity.renameFile(file, text.getText().toString());
            }
        }
    }
}
