/*
 * Last step of a refresh: it hides the progress bar and then calls bindList and updateViews on the
 * activity, in that order.
 */
package app.storage.actions;

import android.view.View;

import com.velvatra.filego.Storage.Filled_StorageActivity;

import java.util.ArrayList;

public final class RefreshRunnable implements Runnable {
    public final Filled_StorageActivity activity;

    public RefreshRunnable(Filled_StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.bindList();
        this.activity.updateViews();
        // folderName must not be null here, or equalsIgnoreCase throws.
        if (this.activity.folderName.equalsIgnoreCase("Download")) {
            ArrayList<model.FileItem2> list = this.activity.fileList;
            if (list != null) {
                list.size();
            }
        }
    }
}
