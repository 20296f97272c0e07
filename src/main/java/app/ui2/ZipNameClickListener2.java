package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.FramgmentPro.Filled_PdfFragment;
import com.velvatra.filego.R;

import java.io.File;

import storage.FileOperationUtil;

/**
 * Confirms the zip name typed into the compress dialog and starts compressing
 * the selected files of the PDF fragment.
 */
public final class ZipNameClickListener2 implements View.OnClickListener {

    /**
     * The fragment is written to directly: zipName is set on success and pendingAction is set when
     * the selection is in the root.
     */
    public final Filled_PdfFragment fragment;
    public final AppCompatEditText nameInput;
    public final Dialog dialog;

    public ZipNameClickListener2(Filled_PdfFragment fragment, AppCompatEditText nameInput, Dialog dialog) {
        this.fragment = fragment;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // (1) Validate text input
        if (!InputValidator.isEmptyText(nameInput)) {

            // (2) Get first part of file name (ignoring extension)
            String[] parts = StringSplitter.splitText(nameInput, "\\.");
            // Only the text before the first dot is kept, so "report.v2" becomes "report" and
            // ".zip" is added below.
            String cleanName = parts[0];

            // (3) Build final target path
            String filePath = fragment.compressFolderPath + "/" + cleanName + ".zip";

            // (4) Check for duplicate zip name
            File checkFile = new File(filePath);
            // A name that is already taken returns before zipName is saved or the dialog closes,
            // so the user can type a new one.
            if (checkFile.exists()) {
                Toast.makeText(fragment.getActivity(), "File name already use", Toast.LENGTH_SHORT).show();
                return;
            }

            // (5) Save final zip file name
            fragment.zipName = cleanName;
            // Reached only after both checks pass; on failure the dialog stays open.
            dialog.dismiss();

            // (6) Manage path permissions & perform compression
            if (fragment.selectionInRoot) {
                // Set before the access check, so it stays recorded even when compression does not
                // start here.
                fragment.pendingAction = 3;
                File rootDir = new File(fragment.rootPath);
                int accessState = FileOperationUtil.checkAccess(rootDir, fragment.getActivity());

                // State 2 only shows a toast: the dialog is already closed and compressSelected is
                // not called.
                if (accessState == 2) {
                    Toast.makeText(fragment.getActivity(), "Please give a permission for manager operation", Toast.LENGTH_SHORT).show();
                } else {
                    // Compress
                    fragment.compressSelected();
                }
            } else {
                // Regular compress flow
                fragment.compressSelected();
            }

        } else {
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.zip_validation), Toast.LENGTH_SHORT).show();
        }
    }
}
