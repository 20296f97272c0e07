/*
 * Click handler on a Word fragment dialog that cancels the dialog and then deletes the selected
 * items. When the selection is in the root, it first sets pendingAction to 1 and checks access to
 * rootPath. A result of 2 shows a permission toast and skips the delete.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.FramgmentPro.Filled_WordFragment;

import java.io.File;

import storage.FileOperationUtil;

public final class WordPermissionRetryListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Filled_WordFragment fragment;

    public WordPermissionRetryListener(Filled_WordFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
        if (fragment.selectionInRoot) {
            // Set before the access check, so it stays recorded even when the check returns early.
            fragment.pendingAction = 1;
            if (FileOperationUtil.checkAccess(new File(fragment.rootPath),
                    fragment.getActivity()) == 2) {
                Toast.makeText(fragment.getActivity(), "Please give a permission for manager operation", Toast.LENGTH_SHORT).show();
                return;
            }
            fragment.deleteSelected();
        } else {
            fragment.deleteSelected();
        }
    }
}
