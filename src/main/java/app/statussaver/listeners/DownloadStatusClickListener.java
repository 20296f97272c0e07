/*
 * Dispatches clicks from the download status screen's icons by view id: back, delete, save, repost
 * and share. Each action except back works on the media file at the view pager's current page, and
 * when mediaFiles is empty it finishes the activity instead. Delete opens a confirmation dialog
 * whose yes button runs DeleteConfirmListener and whose no button runs DismissDialogListener.
 * Save, repost and share go through FileOperations.
 */
package app.statussaver.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.velvatra.filego.R;
import com.velvatra.filego.StatusSaver.Actiivty.Filled_DownloadStatusActivity;

import app.mediagrid.FileOperations;

public final class DownloadStatusClickListener implements View.OnClickListener {
    public final Filled_DownloadStatusActivity activity;

    @Override
    public final void onClick(View view) {
        Filled_DownloadStatusActivity activity = this.activity;
        int i = Filled_DownloadStatusActivity.DEFAULT_FLAG;
        // An id that matches none of the cases falls out of the switch with no effect.
        switch (view.getId()) {
            case R.id.backIV:
                activity.onBackPressed();
                break;
            case R.id.deleteIV:
                // The size check comes before any mediaFiles.get call, and with nothing left to
                // delete the screen is closed.
                if (!(activity.mediaFiles.size() > 0)) {
                    activity.finish();
                    break;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(R.string.confirm);
                    builder.setMessage(R.string.del_status);
                    String string = activity.getResources().getString(R.string.yes);
                    DeleteConfirmListener yesListener = new DeleteConfirmListener(activity);
                    builder.setPositiveButton(string, yesListener);
                    String string2 = activity.getResources().getString(R.string.no);
                    DismissDialogListener noListener = new DismissDialogListener();
                    builder.setNegativeButton(string2, noListener);
                    // Nothing is deleted here; deletion waits for the yes button.
                    builder.create().show();
                    break;
                }
            case R.id.downloadIV:
                if (activity.mediaFiles.size() > 0) {
                    try {
                        // copyFile receives the path of the current page, and any exception from
                        // it shows the fallback toast instead of the success toast.
                        FileOperations.copyFile(activity, activity.mediaFiles.get(activity.viewPager.getCurrentItem()).path);
                        Toast.makeText(activity, activity.getResources().getString(R.string.saved_success), Toast.LENGTH_LONG).show();
                        break;
                    } catch (Exception e) {
                        Toast.makeText(activity, "Sorry we can't move file.try with other file.", Toast.LENGTH_LONG).show();
                        break;
                    }
                } else {
                    activity.finish();
                    return;
                }
            case R.id.repostIV:
                if (activity.mediaFiles.size() > 0) {
                    // prepareShare is called with the same path, and its result is passed as the
                    // third argument to shareToWhatsApp.
                    FileOperations.shareToWhatsApp(activity, activity.mediaFiles.get(activity.viewPager.getCurrentItem()).path, FileOperations.prepareShare(activity, activity.mediaFiles.get(activity.viewPager.getCurrentItem()).path));
                } else {
                    activity.finish();
                }
                break;
            case R.id.shareIV:
                if (activity.mediaFiles.size() > 0) {
                    // Share follows the same steps as repost but hands off to
                    // FileOperations.shareFile.
                    FileOperations.shareFile(activity, activity.mediaFiles.get(activity.viewPager.getCurrentItem()).path, FileOperations.prepareShare(activity, activity.mediaFiles.get(activity.viewPager.getCurrentItem()).path));
                } else {
                    activity.finish();
                    return;
                }
        }
    }

    public DownloadStatusClickListener(Filled_DownloadStatusActivity filled_DownloadStatusActivity) {
        this.activity = filled_DownloadStatusActivity;
    }
}
