/*
 * Checks the name typed in the text fragment's rename dialog and then calls fragment.rename. Empty
 * input, a leading space or a name already used in the same folder stop with a toast. Directories,
 * and files whose last dot-separated part still equals the old extension, are renamed at once. A
 * changed extension opens a confirmation dialog whose ok button renames and closes both dialogs,
 * and whose cancel button restores the old name.
 */
package app.ui2;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.FramgmentPro.Filled_TextFragment;
import com.velvatra.filego.R;

import java.io.File;

import storage.FileUtils;
import app.dialogs.DialogUtil;

public final class RenameDialogListener implements View.OnClickListener {

    public final File file;
    public final AppCompatEditText nameInput;
    public final Dialog dialog;
    public final Filled_TextFragment fragment;

    public RenameDialogListener(Filled_TextFragment fragment, File file, AppCompatEditText nameInput, Dialog dialog) {
        this.fragment = fragment;
        this.file = file;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View v) {

        String extension = FileUtils.getExtension(file.getName());
        System.out.println("RENAME : " + nameInput.getText().toString());


        if (nameInput.getText().toString().equals("")) {

            Toast.makeText(fragment.getActivity(), "Enter folder name", Toast.LENGTH_SHORT).show();

        } else if (nameInput.getText().toString().substring(0, 1).equals(" ")) {

            Toast.makeText(fragment.getActivity(), "Folder Name not start with space.", Toast.LENGTH_SHORT).show();

        } else {

            String text = nameInput.getText().toString();

            // The new name within the file's own folder.
            final File target = new File(file.getParent() + "/" + text);

            // An existing target closes the dialog, while the empty-name and leading-space
            // failures leave it open.
            if (target.exists()) {

                dialog.dismiss();
                Toast.makeText(fragment.getActivity(), "This file already exists", Toast.LENGTH_SHORT).show();

            } else {

                // An exact match already failed the exists() check above, so this is reached only
                // when the name differs in letter case alone, such as "report.txt" to "Report.txt"
                // where that name does not exist. The dialog stays shown and nothing is renamed.
                if (nameInput.getText().toString().equalsIgnoreCase(file.getName())) {
                    dialog.show();
                } else if (file.isDirectory()) {


                    dialog.dismiss();

                    fragment.rename(file, nameInput.getText().toString());

                } else {

                    // The separator is a regex for a literal dot. The last part is compared,
                    // ignoring case, with the old extension, so "TXT" against "txt" renames
                    // directly.
                    String separator = "\\.";

                    String[] parts = StringSplitter.splitText(nameInput, separator);

                    // pos is -1 when parts is empty, and that case goes to the confirmation
                    // dialog.
                    int pos = parts.length - 1;

                    if (pos >= 0 && parts[pos].equalsIgnoreCase(extension)) {

                        Log.e("", "rename");

                        dialog.dismiss();

                        fragment.rename(file, nameInput.getText().toString());
                    } else {

                        // The extension was changed, so ask for confirmation first
                        final Dialog dialogValidation = new Dialog(fragment.getActivity(), R.style.WideDialog);
                        dialogValidation.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialogValidation.setCancelable(true);
                        dialogValidation.setContentView(R.layout.dialog_rename_validation);
                        dialogValidation.setCanceledOnTouchOutside(true);

                        // The view returned for R.id.btn_cancel gets the listener that only closes
                        // the confirmation and restores the old name.
                        View btnRename = DialogUtil.setupWindowAndFindView(0,
                                dialogValidation.getWindow(),
                                dialogValidation, 17, R.id.btn_cancel);

                        btnRename.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                dialogValidation.dismiss();

                                // Cancelling writes the file's name back into the input instead
                                // of renaming.
                                nameInput.setText(file.getName());
                            }
                        });

                        // The R.id.btn_ok view confirms: both dialogs close and the rename uses
                        // the input's current text.
                        View btnCopy = dialogValidation.findViewById(R.id.btn_ok);

                        btnCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                dialogValidation.dismiss();

                                dialog.dismiss();

                                fragment.rename(file, nameInput.getText().toString());

                            }
                        });

                        dialogValidation.show();
                    }
                }
            }
        }
    }
}
