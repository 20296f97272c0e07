package app.storage.actions;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.velvatra.filego.Storage.Filled_StorageActivity;

import events.FileEvent;

import storage.EventBus;
import storage.FileOperationUtil;

/**
 * Runnable executed after a compression (zip) operation finishes.
 * Handles:
 * - UI dismissal of progress dialog
 * - Media store scanning for newly created ZIP file
 * - Optional deletion of original files (if not skipping deletion)
 * - Notifying the event bus about new file
 * - Refreshing file list UI
 */
public final class CompressFinishRunnable implements Runnable {

    public final Filled_StorageActivity activity;
    public final String zipPath;
    public final java.io.File sourceFile;
    public final java.io.File extraFile; // Can be null

    public CompressFinishRunnable(Filled_StorageActivity activity, String zipPath, java.io.File sourceFile, java.io.File extraFile) {
        this.activity = activity;
        this.zipPath = zipPath;
        this.sourceFile = sourceFile;
        this.extraFile = extraFile;
    }

    @Override
    public void run() {
        // Selection mode, the file list and the progress dialog are handled even if zipPath is null;
        // everything else runs only for a created archive.
        activity.exitSelectionMode();

        if (zipPath != null) {

            // Make ZIP file visible in system media store
            MediaScannerConnection.scanFile(
                    activity,
                    new String[]{zipPath},
                    null,
                    new ZipScanListener()
            );

            // Notify other components that new file exists
            EventBus.getInstance().post(new FileEvent(zipPath));

            // Optionally delete original files
            if (activity.compressMode != 1) {
                // Originals are removed unless compressMode is 1; both deletions are tried before
                // either scan runs.
                boolean deletedSource = FileOperationUtil.deleteFile(activity, sourceFile);

                // extraFile is optional; it is rescanned only when its delete succeeded.
                if (extraFile != null && FileOperationUtil.deleteFile(activity, extraFile)) {
                    MediaScannerConnection.scanFile(
                            activity,
                            new String[]{extraFile.getPath()},
                            null,
                            new ZipExtraScanListener()
                    );
                }

                // Rescanning a deleted path lets the media store drop its entry.
                if (deletedSource) {
                    MediaScannerConnection.scanFile(
                            activity,
                            new String[]{sourceFile.getPath()},
                            null,
                            new ZipSourceScanListener()
                    );
                }
            }

        }

        // Reset UI file list
        activity.fileList.clear();
        activity.loadFiles(activity.currentPath);

        // progressDialog has no null check here, so it must be set before this runs.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }

        if (zipPath != null) {
            Toast.makeText(activity, "Compress file successfully", Toast.LENGTH_LONG).show();
        }
    }
}
