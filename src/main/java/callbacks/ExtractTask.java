/*
 * Finishes an extraction on the Filled_FavouriteActivity. When zipPath is set, it reloads
 * currentPath into fileList and dismisses the progress dialog if shown. It then toasts success and
 * queues a media scan of zipPath with a callback that does nothing.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_FavouriteActivity;

public final class ExtractTask implements Runnable {
    public final Filled_FavouriteActivity activity;
    public final String zipPath;

    public ExtractTask(Filled_FavouriteActivity activity, String zipPath) {
        this.activity = activity;
        this.zipPath = zipPath;
    }

    @Override
    public final void run() {
        // The selection is reset even when zipPath is null, which is then the only effect.
        activity.resetSelection();
        if (zipPath != null) {
            // The list is emptied before currentPath is loaded into it again.
            activity.fileList.clear();
            activity.loadFiles(activity.currentPath);
            if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
            Toast.makeText(activity, "Extract file successfully", Toast.LENGTH_SHORT).show();
            MediaScannerConnection.scanFile(activity,
                    new String[]{zipPath}, null,
                    new ScanCompleted4());
        }
    }
}
