/*
 * Confirms the zip-name dialog for the presentation list. Empty input is rejected with the
 * zip_validation message. Otherwise the archive name is taken from the split text, a name whose
 * .zip already exists in outputDir is refused, and the dialog closes before compressSelected
 * starts. When the selection is on the SD card, storage access is checked first.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.FramgmentPro.Filled_PptFragment;
import com.velvatra.filego.R;

import java.io.File;

import storage.FileOperationUtil;

public final class PptZipClickListener implements View.OnClickListener {
    public final Filled_PptFragment fragment;
    public final AppCompatEditText text;
    public final Dialog dialog;

    public PptZipClickListener(Filled_PptFragment fragment, AppCompatEditText text, Dialog dialog) {
        this.fragment = fragment;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (!InputValidator.isEmptyText(text)) {
            // Only element 0 of the split result becomes the archive base name, to which ".zip" is
            // appended for the existence check.
            String zipName = StringSplitter.splitText(text, "\\.")[0];
            if (new File(fragment.outputDir + "/" + zipName + ".zip").exists()) {
                Toast.makeText(fragment.getActivity(), "File name already use", Toast.LENGTH_SHORT).show();
                // Returning here leaves the name dialog open, so another name can be typed.
                return;
            }
            fragment.zipName = zipName;
            dialog.dismiss();
            if (fragment.sdCardSelected) {
                // pendingAction is set before the access check, so it stays 3 when the check
                // returns 2 and compression does not start.
                fragment.pendingAction = 3;
                if (FileOperationUtil.checkAccess(new File(fragment.sdCardPath), fragment.getActivity()) == 2) {
                    Toast.makeText(fragment.getActivity(), "Please give a permission for manager operation", Toast.LENGTH_SHORT).show();
                    return;
                }
                fragment.compressSelected();
                return;
            }
            fragment.compressSelected();
            return;
        }
        Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.zip_validation), Toast.LENGTH_SHORT).show();
    }
}
