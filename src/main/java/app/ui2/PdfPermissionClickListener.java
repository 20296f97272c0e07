/*
 * Confirms a delete from a dialog. It closes the dialog, then deletes the PDF fragment's selection
 * at once or, when the selection is in the root, first checks storage access.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.FramgmentPro.Filled_PdfFragment;

import java.io.File;

import storage.FileOperationUtil;

public final class PdfPermissionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Filled_PdfFragment fragment;

    public PdfPermissionClickListener(Filled_PdfFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Cancelled before any branch, so the dialog closes even when the deletion does not
        // happen.
        this.dialog.cancel();
        if (!this.fragment.selectionInRoot) {
            this.fragment.deleteSelected();
            return;
        }
        // pendingAction is set to 1 whatever the access check below returns.
        this.fragment.pendingAction = 1;
        // A checkAccess result of 2 shows a toast and deletes nothing; any other value deletes
        // now.
        if (FileOperationUtil.checkAccess(new File(this.fragment.rootPath), this.fragment.getActivity()) == 2) {
            Toast.makeText(this.fragment.getActivity(), "Please give a permission for manager operation", Toast.LENGTH_SHORT).show();
        } else {
            this.fragment.deleteSelected();
        }
    }
}
