/*
 * Confirms a delete from a dialog button: the dialog closes, then the fragment's selected items
 * are deleted. When the fragment's selectionInRoot flag is set, a storage-access check on rootPath
 * runs first, and a failing check shows a toast instead of deleting.
 */
package app.ui2;

import android.content.DialogInterface;
import android.widget.Toast;

import com.velvatra.filego.FramgmentPro.Filled_AllDocumentFragment;

import java.io.File;

import storage.FileOperationUtil;

public final class AllDocumentPermissionListener implements DialogInterface.OnClickListener {
    public final Filled_AllDocumentFragment fragment;

    public AllDocumentPermissionListener(Filled_AllDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        if (fragment.selectionInRoot) {
            // Set before the check, so the value 1 stays recorded even when the method returns
            // early without deleting.
            fragment.pendingAction = 1;
            // 2 means the storage still lacks the needed permission
            if (FileOperationUtil.checkAccess(new File(fragment.rootPath), fragment.getActivity()) == 2) {
                Toast.makeText(fragment.getActivity(), "Please give a permission for manager operation", Toast.LENGTH_SHORT).show();
                return;
            }
            fragment.deleteSelected();
            return;
        }
        fragment.deleteSelected();
    }
}
