package callbacks;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_AudioActivity;

import events.FileEvent;
import storage.EventBus;
import storage.FileOperationUtil;

import java.io.File;

/**
 * Callback that runs after a compress operation completes.
 *
 * <p>Refreshes the list, dismisses the progress dialog and, when a zip path
 * is present, shows a "Compress file successfully" toast, triggers a
 * {@link MediaScannerConnection} scan of the new zip and posts a
 * {@link FileEvent}.</p>
 *
 * <p>Unless the compress type is {@code 1}, the source and target files are
 * scanned as well when they are accessible.</p>
 */
public final class CompressCompleteRunnable implements Runnable {

    public final Filled_AudioActivity activity;
    public final String zipPath;
    public final File sourceFile;
    public final File targetFile;

    public CompressCompleteRunnable(Filled_AudioActivity activity, String zipPath, File sourceFile, File targetFile) {
        this.activity = activity;
        this.zipPath = zipPath;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
    }

    /**
     * Shows a toast and dismisses a dialog, so this has to run on the main thread.
     */
    @Override
    public void run() {
        // The list refreshes and the progress dialog closes even when zipPath is null. Every
        // other step needs a path.
        activity.refreshList();
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (zipPath != null) {
            Toast.makeText(activity, "Compress file successfully", Toast.LENGTH_LONG).show();
            // The scan adds the new zip to the media store, and its completion is ignored.
            MediaScannerConnection.scanFile(activity, new String[]{zipPath}, null, new ScanNoOpListener());
            EventBus.getInstance().post(new FileEvent(zipPath));
            // When compressType is 1, source and target are not rescanned.
            if (activity.compressType != 1) {
                if (FileOperationUtil.deleteFile(activity, sourceFile)) {
                    MediaScannerConnection.scanFile(activity, new String[]{sourceFile.getPath()}, null, new ScanNoOpListener());
                }
                // targetFile may be null here. sourceFile goes to deleteFile without a null
                // check.
                if (targetFile != null && FileOperationUtil.deleteFile(activity, targetFile)) {
                    MediaScannerConnection.scanFile(activity, new String[]{targetFile.getPath()}, null, new ScanNoOpListener());
                }
            }
        }
    }
}
