/*
 * Closes out a compression on the Filled_ZipActivity. It calls onTaskFinished and dismisses the
 * progress dialog if shown. When zipPath is set, it toasts success, queues a media scan of the
 * archive and posts a FileEvent for it on the shared EventBus. Unless operationMode is 1, the
 * source files are then deleted.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_ZipActivity;

import java.io.File;

import events.FileEvent;
import storage.EventBus;
import storage.FileOperationUtil;

public final class CompressTask implements Runnable {
    public final Filled_ZipActivity activity;
    public final String zipPath;
    public final File sourceFile;
    public final File secondFile;

    public CompressTask(Filled_ZipActivity activity, String zipPath, File sourceFile, File secondFile) {
        this.activity = activity;
        this.zipPath = zipPath;
        this.sourceFile = sourceFile;
        this.secondFile = secondFile;
    }

    @Override
    public final void run() {
        // onTaskFinished and the dialog dismissal happen before the zipPath check, so they run
        // even when no archive was produced.
        activity.onTaskFinished();
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        // A null zipPath skips the toast and all scans.
        if (zipPath != null) {
            Toast.makeText(activity, "Compress file successfully", Toast.LENGTH_LONG).show();

            // The scan lets the media index pick up the new archive; its completion callback does
            // nothing.
            MediaScannerConnection.scanFile(activity, new String[]{zipPath}, null, new ScanCompleted1());
            EventBus.getInstance().post(new FileEvent(zipPath));

            if (activity.operationMode != 1) {
                // Each source is deleted and rescanned once gone; secondFile may be null.
                if (FileOperationUtil.deleteFile(activity, sourceFile)) {
                    // Scanning a path after deletion lets the media index drop its entry for that
                    // file.
                    MediaScannerConnection.scanFile(activity,
                            new String[]{sourceFile.getPath()}, null, new ScanCompleted2());
                }
                if (secondFile != null) {
                    if (FileOperationUtil.deleteFile(activity, secondFile)) {
                        MediaScannerConnection.scanFile(activity,
                                new String[]{secondFile.getPath()}, null, new ScanCompleted3());
                    }
                }
            }
        }
    }
}
