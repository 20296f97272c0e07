/*
 * Proceed button of a delete dialog on the text fragment: the dialog is cancelled and the selected
 * items are deleted. When the selectAll flag is set, a storage-access check on basePath runs
 * first, and a failed check shows a toast and deletes nothing.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.FramgmentPro.Filled_TextFragment;

import java.io.File;

import storage.FileOperationUtil;

public final class TextProceedClickListener implements View.OnClickListener {
    public final Filled_TextFragment fragment;
    public final Dialog dialog;

    public TextProceedClickListener(Filled_TextFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // cancel rather than dismiss, so any cancel listener set on the dialog also runs as it
        // closes.
        dialog.cancel();
        if (fragment.selectAll) {
            // Recorded before the check, so the value 1 remains even when the permission toast
            // ends the method.
            fragment.pendingAction = 1;
            // 2 means the storage still lacks the needed permission
            if (FileOperationUtil.checkAccess(new File(fragment.basePath), fragment.getActivity()) == 2) {
                Toast.makeText(fragment.getActivity(), "Please give a permission for manager operation", Toast.LENGTH_SHORT).show();
                return;
            } else {
                fragment.deleteSelected();
                return;
            }
        }
        fragment.deleteSelected();
    }
}
