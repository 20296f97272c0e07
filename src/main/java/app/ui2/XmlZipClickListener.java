/*
 * Confirms the archive-name dialog for the XML list. Empty text shows the zip_validation message.
 * Otherwise the first part of the split text becomes the name, an existing outputDir/name.zip is
 * refused, and the dialog closes before compressSelected runs. When selectionInRoot is set, a
 * storage access check runs first.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.FramgmentPro.Filled_XmlFragment;
import com.velvatra.filego.R;

import java.io.File;

import storage.FileOperationUtil;

public final class XmlZipClickListener implements View.OnClickListener {
    public final Filled_XmlFragment fragment;
    public final AppCompatEditText text;
    public final Dialog dialog;

    public XmlZipClickListener(Filled_XmlFragment fragment, AppCompatEditText text, Dialog dialog) {
        this.fragment = fragment;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (!InputValidator.isEmptyText(text)) {
            // Only element 0 of the split result becomes the archive base name.
            String zipName = StringSplitter.splitText(text, "\\.")[0];
            if (new File(fragment.outputDir + "/" + zipName + ".zip").exists()) {
                Toast.makeText(fragment.getActivity(), "File name already use", Toast.LENGTH_SHORT).show();
                // The name dialog stays open, so another name can be typed.
                return;
            }
            fragment.zipName = zipName;
            dialog.dismiss();
            if (fragment.selectionInRoot) {
                // pendingAction is set to 3 before the check, so it stays set when an access
                // result of 2 stops compression here.
                fragment.pendingAction = 3;
                if (FileOperationUtil.checkAccess(new File(fragment.rootPath), fragment.getActivity()) == 2) {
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
