/*
 * On click, dismisses the dialog and creates folderName under the Filled_OpenZipFileActivity's
 * currentPath. It records the resulting folder name in newFolderName and reloads the files.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

import com.velvatra.filego.Ui.Actvity.Filled_OpenZipFileActivity;

import java.io.File;

public final class CreateFolderListener implements View.OnClickListener {
    public final Filled_OpenZipFileActivity activity;
    public final Dialog dialog;
    public final String folderName;
    public CreateFolderListener(Dialog dialog, Filled_OpenZipFileActivity activity, String folderName) {
        this.activity = activity;
        this.dialog = dialog;
        this.folderName = folderName;
    }
    @Override
    public final void onClick(View v) {
        dialog.dismiss();

        String folderNameToCreate = folderName;
        String basePath = activity.currentPath;
        // actionType is set to 1 before the reload, so the reload sees it.
        activity.actionType = 1;
        File newFile = new File(basePath + "/" + folderNameToCreate);
        if (newFile.exists()) {
            // On a name clash, createUniqueFolder supplies the folder actually used, and its name
            // is what gets recorded below.
            newFile = activity.createUniqueFolder(folderNameToCreate, basePath);
        } else {
            // The result of mkdir is not checked; newFolderName is set to the requested name
            // either way.
            newFile.mkdir();
        }
        activity.newFolderName = newFile.getName();
        activity.reloadFiles();
    }
}
