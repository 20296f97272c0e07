/*
 * Runs after an extraction. It always leaves selection mode, and only when a path is given does it
 * reload the current folder, close the progress dialog, show a toast and ask the media scanner to
 * index that path.
 */
package app.storage.actions;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.velvatra.filego.Storage.Filled_StorageActivity;

public final class ExtractFinishRunnable implements Runnable {

    public final Filled_StorageActivity activity;
    public final String filePath;

    public ExtractFinishRunnable(Filled_StorageActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        activity.exitSelectionMode();

        // With a null path the progress dialog stays open and the list is not reloaded.
        if (filePath != null) {
            activity.fileList.clear();
            activity.loadFiles(activity.currentPath);

            if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }

            Toast.makeText(activity, "Extract file successfully", Toast.LENGTH_LONG).show();

            MediaScannerConnection.scanFile(
                    activity,
                    new String[]{filePath},
                    null,
                    new ExtractScanListener()
            );
        }
    }
}
