/*
 * Handles the confirm click before deleting the Excel selection. When the selection is in the
 * root, it records pending action 1 and checks access to rootPath first; otherwise it deletes at
 * once.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.FramgmentPro.Filled_ExcelFragment;

import java.io.File;

public final class ManagerPermissionClickListener implements View.OnClickListener {
    public final Filled_ExcelFragment fragment;
    public final Dialog dialog;

    public ManagerPermissionClickListener(Filled_ExcelFragment filledExcelFragment, Dialog dialog) {
        this.fragment = filledExcelFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The confirm dialog closes before any check, so it is gone even when the delete does not
        // happen.
        dialog.cancel();

        if (fragment.selectionInRoot) {
            // The pending action is stored before the access check, so it is kept even when the
            // toast stops the delete.
            fragment.pendingAction = 1;
            File file = new File(fragment.rootPath);
            // A checkAccess result of 2 blocks the delete and shows a toast. Any other result
            // proceeds.
            if (storage.FileOperationUtil.checkAccess(file, fragment.getActivity()) == 2) {
                Toast.makeText(fragment.getActivity(), "Please give a permission for manager operation", Toast.LENGTH_SHORT).show();
            } else {
                fragment.deleteSelected();
            }
        } else {
            fragment.deleteSelected();
        }
    }
}
