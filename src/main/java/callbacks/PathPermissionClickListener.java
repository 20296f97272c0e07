/*
 * Closes the dialog on the image viewer and then decides whether storage access still has to be
 * requested. A permission toast appears only when the image at position lies under the SD card
 * path and checkAccess returns 2. Every other case calls refresh on the activity.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_DisplayImageActivity;
import storage.FileOperationUtil;
import storage.FileUtils;

import java.io.File;

public final class PathPermissionClickListener implements View.OnClickListener {

    public final Filled_DisplayImageActivity activity;
    public final Dialog dialog;
    public final int position;

    public PathPermissionClickListener(Filled_DisplayImageActivity activity, Dialog dialog, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
        String NewPaths = FileUtils.getSdCardPath(activity);
        // A null or empty SD card path means there is no card to check, so the viewer simply
        // refreshes.
        if (NewPaths == null || NewPaths.equalsIgnoreCase("")) {
            activity.refresh();
            return;
        }
        // Images outside the SD card path need no access check.
        if (!activity.imageList.get(position).path.contains(NewPaths)) {
            activity.refresh();
            return;
        }
        File MyPaths = new File(NewPaths);
        if (FileOperationUtil.checkAccess(MyPaths, activity) == 2) {
            Toast.makeText(activity, "Please give a permission for manager operation", Toast.LENGTH_SHORT).show();
        } else {
            activity.refresh();
        }
    }
}
