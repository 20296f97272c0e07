package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.FramgmentPro.Filled_TextFragment;
import com.velvatra.filego.R;

import storage.FileOperationUtil;

import java.io.File;

/**
 * Click listener for "OK" button in the “zip name” dialog for Text files.
 * Validates input, splits off extension, checks for duplicates, sets fragment.zipName,
 * dismisses the dialog, and starts compression.
 */
public final class ZipNameClickListener3 implements View.OnClickListener {
    public final Filled_TextFragment fragment;
    public final AppCompatEditText nameInput;
    public final Dialog dialog;

    public ZipNameClickListener3(Filled_TextFragment fragment,
                                        AppCompatEditText nameInput,
                                        Dialog dialog) {
        this.fragment = fragment;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    /**
     * Only fully empty input is rejected; whitespace-only names pass.
     */
    @Override
    public void onClick(View v) {
        // 1) Ensure user didn't leave the field blank
        if (!InputValidator.isEmptyText(nameInput)) {
            // 2) Extract the base name (before the first ".") so fragment.zipName excludes extension
            String[] parts = StringSplitter.splitText(nameInput, "\\.");
            // Only the first part is kept, so everything from the first dot on is dropped. For
            // example, "report.v2" becomes "report".
            String cleanName = parts[0];

            // 3) Check if a .zip with that name already exists
            String fullPathToZip = fragment.outputPath + "/" + cleanName + ".zip";
            // Checks only outputPath/<name>.zip; the check is against the trimmed base name, not
            // the raw input.
            File zipFile = new File(fullPathToZip);
            if (zipFile.exists()) {
                Toast.makeText(fragment.getActivity(), "File name already use", Toast.LENGTH_SHORT).show();
                // Returns with the dialog still open so the user can enter another name.
                return;
            }

            // 4) Store the cleaned name in fragment.zipName
            fragment.zipName = cleanName;

            // 5) Dismiss the “zip name” dialog
            dialog.dismiss();

            // 6) When selectAll is set, check the manager permission before compressing
            if (fragment.selectAll) {
                // Set before the permission check and after the dismiss. When state 2 blocks
                // compression, the dialog does not reopen.
                fragment.pendingAction = 3;
                File baseDir = new File(fragment.basePath);
                if (FileOperationUtil.checkAccess(baseDir, fragment.getActivity()) == 2) {
                    Toast.makeText(
                            fragment.getActivity(),
                            "Please give a permission for manager operation",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    fragment.compressSelected();
                }
            } else {
                fragment.compressSelected();
            }

        } else {
            // If the field was empty, show a validation‐error
            Toast.makeText(
                    fragment.getActivity(),
                    fragment.getResources().getString(R.string.zip_validation),
                    Toast.LENGTH_SHORT
            ).show();
        }
    }
}
