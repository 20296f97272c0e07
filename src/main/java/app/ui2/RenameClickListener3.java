package app.ui2;

import app.dialogs.DialogUtil;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.FramgmentPro.Filled_PptFragment;
import com.velvatra.filego.R;

import storage.FileUtils;

import java.io.File;

/**
 * Click listener for “OK” button in the “rename” dialog.
 * Validates input, handles “same name” or “changed extension” cases,
 * and performs the rename via fragment.renameFile(...) if valid.
 */
public final class RenameClickListener3 implements View.OnClickListener {
    public final Filled_PptFragment fragment;
    public final File file;
    public final AppCompatEditText nameInput;
    public final Dialog dialog;

    public RenameClickListener3(Filled_PptFragment fragment,
                                       File file,
                                       AppCompatEditText nameInput,
                                       Dialog dialog) {
        this.fragment = fragment;
        this.file = file;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // 1) Derive the “oldExtension” from the original file name
        String oldExtension = FileUtils.getExtension(file.getName());

        // 2) Validate that the input is not empty
        if (InputValidator.isEmptyText(nameInput)) {
            Toast.makeText(fragment.getActivity(), "New name can't be empty.", Toast.LENGTH_SHORT).show();
            return;
        }

        String newText = nameInput.getText().toString();

        // 3) If the new name exactly equals the old name, re-show the dialog (no change)
        if (newText.equalsIgnoreCase(file.getName())) {
            dialog.show();
            return;
        }

        // 4) If the chosen file is a directory, just dismiss this dialog and rename immediately
        if (file.isDirectory()) {
            dialog.dismiss();
            fragment.renameFile(file, nameInput.getText().toString());
            return;
        }

        // Only the last part is compared with oldExtension. For example, "deck.pptx" against
        // "pptx" renames directly, while "deck" is compared whole and leads to confirmation.
        String[] parts = StringSplitter.splitText(nameInput, "\\.");

        // 5) Extension unchanged: rename directly
        if (parts.length > 0 && parts[parts.length - 1].equalsIgnoreCase(oldExtension)) {
            Log.e("", "rename");
            dialog.dismiss();
            fragment.renameFile(file, nameInput.getText().toString());
            return;
        }

        // 6) The new name does not end with the original extension:
        //    show a confirmation dialog asking if the user really wants to rename.
        Dialog confirmationDialog = new Dialog(fragment.getActivity(), R.style.WideDialog);
        confirmationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmationDialog.setCancelable(true);
        confirmationDialog.setContentView(R.layout.dialog_rename_validation);
        confirmationDialog.setCanceledOnTouchOutside(true);

        // 6a) Set up the confirmation dialog; its “Cancel” button dismisses it
        //     and resets the EditText to the original name
        DialogUtil.setupWindowAndFindView(0, confirmationDialog.getWindow(),
                confirmationDialog, 17, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v2) {
                // After this reset, the input equals the old name, so a later OK takes the
                // same-name branch.
                confirmationDialog.dismiss();
                // Restore the EditText to the original filename
                nameInput.setText(file.getName());
            }
        });

        // 6b) “OK” button: user wants to proceed, so:
        //     - dismiss the confirmation dialog
        //     - also dismiss the main “rename” dialog
        //     - call rename with whatever the user typed
        confirmationDialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v2) {
                // The input is read at click time, so edits made while confirming are what gets
                // used.
                confirmationDialog.dismiss();
                // Close the original rename dialog as well
                dialog.dismiss();
                // Proceed to rename to whatever name the user typed (without appending oldExtension)
                fragment.renameFile(file, nameInput.getText().toString());
            }
        });

        // 6c) Show the confirmation dialog
        confirmationDialog.show();
    }
}
