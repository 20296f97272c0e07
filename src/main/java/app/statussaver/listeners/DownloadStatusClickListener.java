package app.statussaver.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import com.velvatra.filego.R;
import com.velvatra.filego.StatusSaver.Actiivty.Filled_DownloadStatusActivity;

import app.mediagrid.FileOperations;

/**
 * Click handler for the download-status viewer's toolbar. Every action works on the status under
 * the pager's current page, so statuses must be indexed the same way as the pager.
 */
public final class DownloadStatusClickListener implements View.OnClickListener {
    public final Filled_DownloadStatusActivity activity;

    @Override
    public final void onClick(View view) {
        Filled_DownloadStatusActivity activity = this.activity;
        int i = Filled_DownloadStatusActivity.DEFAULT_FLAG;
        switch (view.getId()) {
            case R.id.backIV:
                activity.onBackPressed();
                break;
            case R.id.deleteIV:
                // An empty list leaves nothing to act on, so the screen closes instead of indexing
                // into the list.
                if (!(activity.statuses.size() > 0)) {
                    activity.finish();
                    break;
                } else {
                    androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(activity);
                    AlertController.b_2 params = builder.a;
                    params.d = params.a.getText(R.string.confirm);
                    AlertController.b_2 params2 = builder.a;
                    params2.f = params2.a.getText(R.string.del_status);
                    String string = activity.getResources().getString(R.string.yes);
                    // Nothing is deleted here. Deletion happens only in DeleteConfirmListener,
                    // after the user confirms.
                    DeleteConfirmListener yesListener = new DeleteConfirmListener(activity);
                    AlertController.b_2 params3 = builder.a;
                    params3.g = string;
                    params3.h = yesListener;
                    String string2 = activity.getResources().getString(R.string.no);
                    DismissDialogListener noListener = new DismissDialogListener();
                    AlertController.b_2 params4 = builder.a;
                    params4.i = string2;
                    params4.j = noListener;
                    builder.a().show();
                    break;
                }
            case R.id.downloadIV:
                if (activity.statuses.size() > 0) {
                    try {
                        // The success toast shows only if copyFile returns normally. Any exception
                        // from the copy goes to the catch below instead.
                        FileOperations.copyFile(activity, activity.statuses.get(activity.viewPager.getCurrentItem()).path);
                        Toast.makeText(activity, activity.getResources().getString(R.string.saved_success), 1).show();
                        break;
                    } catch (Exception e) {
                        Toast.makeText(activity, "Sorry we can't move file.try with other file.", 1).show();
                        break;
                    }
                } else {
                    // Returns instead of breaking. Either way, nothing after the switch runs.
                    activity.finish();
                    return;
                }
            case R.id.repostIV:
                if (activity.statuses.size() > 0) {
                    // The current item's path is passed both directly and through prepareShare, so
                    // both refer to the same status.
                    FileOperations.sendToWhatsapp(activity, activity.statuses.get(activity.viewPager.getCurrentItem()).path, FileOperations.prepareShare(activity, activity.statuses.get(activity.viewPager.getCurrentItem()).path));
                } else {
                    activity.finish();
                }
                break;
            case R.id.shareIV:
                if (activity.statuses.size() > 0) {
                    FileOperations.shareFile(activity, activity.statuses.get(activity.viewPager.getCurrentItem()).path, FileOperations.prepareShare(activity, activity.statuses.get(activity.viewPager.getCurrentItem()).path));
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
