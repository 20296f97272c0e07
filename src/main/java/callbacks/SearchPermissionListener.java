package callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_SearchActivity;

import storage.FileOperationUtil;

import java.io.File;

/**
 * Confirm button of a dialog on the search screen.
 *
 * <p>Cancels the dialog and sets {@code operationType = 1}. If permissions
 * are not required the operation runs directly; otherwise the path is
 * checked first and the operation runs only when permission is
 * granted.</p>
 */
public final class SearchPermissionListener implements View.OnClickListener {

    public final Filled_SearchActivity activity;
    public final Dialog dialog;

    public SearchPermissionListener(Filled_SearchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is cancelled first, so it closes even when permission is then denied.
        dialog.cancel();
        Filled_SearchActivity search = this.activity;
        // operationType is set on every path, even when no permission is needed.
        search.operationType = 1;
        // Without requiresPermission the operation runs directly. Otherwise a checkPermission
        // result of 2 shows a toast, and any other result proceeds.
        if (!search.requiresPermission) {
            search.performOperation();
        } else if (FileOperationUtil.checkAccess(new File(this.activity.sourcePath), this.activity) == 2) {
            Toast.makeText(this.activity, "Please give a permission for manager operation", Toast.LENGTH_SHORT).show();
        } else {
            this.activity.performOperation();
        }
    }
}
