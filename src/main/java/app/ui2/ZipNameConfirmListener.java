/*
 * Handles OK in the Word fragment's zip-name dialog. A non-empty name is cut at its first dot and
 * rejected if that .zip already exists in the output folder. Otherwise it is stored as the zip
 * name, and compression runs at once or, for root selections, after a storage access check.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.FramgmentPro.Filled_WordFragment;
import com.velvatra.filego.R;

import java.io.File;

import storage.FileOperationUtil;

public final class ZipNameConfirmListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Filled_WordFragment fragment;
    public final AppCompatEditText text;

    public ZipNameConfirmListener(Filled_WordFragment fragment, AppCompatEditText appCompatEditText, Dialog dialog) {
        this.fragment = fragment;
        this.text = appCompatEditText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // An empty field skips to the validation toast at the end.
        if (!InputValidator.isEmptyText(this.text)) {
            // Only the text before the first dot is used, so "report.v2" becomes "report" and the
            // archive is report.zip.
            String str = StringSplitter.splitText(this.text, "\\.")[0];
            // An existing outputDir/name.zip shows a toast and keeps the dialog open for another
            // name.
            if (new File(new StringBuilder() + this.fragment.outputDir + "/" + str + ".zip").exists()) {
                Toast.makeText(this.fragment.getActivity(), "File name already use", Toast.LENGTH_SHORT).show();
                return;
            }
            // The name is stored and the dialog closed before branching, so both compress paths
            // use this name.
            this.fragment.zipName = str;
            this.dialog.dismiss();
            if (!this.fragment.selectionInRoot) {
                this.fragment.compressSelected();
                return;
            }
            // pendingAction becomes 3 before the check; a result of 2 only shows a toast and
            // compresses nothing.
            this.fragment.pendingAction = 3;
            if (FileOperationUtil.checkAccess(new File(this.fragment.rootPath), this.fragment.getActivity()) == 2) {
                Toast.makeText(this.fragment.getActivity(), "Please give a permission for manager operation", Toast.LENGTH_SHORT).show();
                return;
            } else {
                this.fragment.compressSelected();
                return;
            }
        }
        Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.zip_validation), Toast.LENGTH_SHORT).show();
    }
}
