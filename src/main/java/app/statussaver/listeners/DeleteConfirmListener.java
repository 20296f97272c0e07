/*
 * Positive-button handler of the delete confirmation dialog. It deletes the status shown at the
 * view pager's current page and then tells the activity to drop it. Downloaded statuses are plain
 * files deleted through File. Other statuses are content URIs, deleted through DocumentsContract
 * only after DocumentsUtil.canDelete approves.
 */
package app.statussaver.listeners;

import android.content.DialogInterface;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.velvatra.filego.StatusSaver.Actiivty.Filled_DownloadStatusActivity;

import java.io.File;

import documents.DocumentsUtil;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final Filled_DownloadStatusActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        // The dialog is closed first, whichever branch follows.
        dialogInterface.dismiss();
        if (this.activity.statusType.equals("download")) {
            Filled_DownloadStatusActivity filledDownloadStatusActivity = this.activity;
            File file = new File(filledDownloadStatusActivity.mediaFiles.get(filledDownloadStatusActivity.viewPager.getCurrentItem()).path);
            // When the file is already gone, deleteCurrentStatus is not called and the list stays
            // as it is.
            if (file.exists()) {
                file.delete();
                this.activity.deleteCurrentStatus();
                return;
            }
            return;
        }
        Filled_DownloadStatusActivity filledDownloadStatusActivity2 = this.activity;
        Uri parse = Uri.parse((filledDownloadStatusActivity2.mediaFiles.get(filledDownloadStatusActivity2.viewPager.getCurrentItem())).path);
        // If canDelete refuses, nothing is deleted and the list is not refreshed.
        if (DocumentsUtil.canDelete(filledDownloadStatusActivity2, parse)) {
            try {
                DocumentsContract.deleteDocument(filledDownloadStatusActivity2.getContentResolver(), parse);
            } catch (Exception unused) {
                // a failed delete still refreshes the list
            }
            this.activity.deleteCurrentStatus();
        }
    }

    public DeleteConfirmListener(Filled_DownloadStatusActivity filled_DownloadStatusActivity) {
        this.activity = filled_DownloadStatusActivity;
    }
}
