/*
 * Completes a compress operation on the image screen after the zip is written. It hides loading
 * and shows an error when no source file was given. When a zip path is present, it dismisses the
 * progress dialog, confirms with a toast, asks the media scanner to index the zip and posts a
 * FileEvent for it on the app's EventBus, then handles the sources according to operationMode.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_ImageActivity;
import events.FileEvent;
import storage.EventBus;
import storage.FileOperationUtil;

import java.io.File;

public final class ZipCompressRunnable implements Runnable {

    public final Filled_ImageActivity activity;
    public final File file;
    public final String zipPath;
    public final File extraFile;

    public ZipCompressRunnable(Filled_ImageActivity activity, File file, String zipPath, File extraFile) {
        this.activity = activity;
        this.file = file;
        this.zipPath = zipPath;
        this.extraFile = extraFile;
    }

    @Override
    public void run() {
        // Loading is hidden before any check, so the indicator also disappears on the error path.
        activity.hideLoading();
        if (file == null) {
            Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
            return;
        }
        // With a source file but no zip path, nothing else happens: no toast, and the progress
        // dialog is left as it is.
        if (zipPath != null) {
            // progressDialog is dereferenced without a null check, so the activity must have
            // created it before this runs.
            if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
            Toast.makeText(activity, "Compress file successfully", Toast.LENGTH_LONG).show();
            MediaScannerConnection.scanFile(activity, new String[]{zipPath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String str, Uri uri) {
                }
            });
            // Posting the zip path lets subscribers to the shared EventBus learn about the new
            // archive.
            EventBus.getInstance().post(new FileEvent(zipPath));
            // In mode 1 the source files are kept; other modes delete the source and any extra
            // file and rescan each one deleted.
            if (activity.operationMode != 1) {
                // The rescan runs only when deleteFile reports success, so a failed delete leaves
                // the media index untouched.
                if (FileOperationUtil.deleteFile(activity, file)) {
                    MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String str, Uri uri) {
                        }
                    });
                }
                // extraFile is optional; when it is null, its delete and rescan are skipped.
                if (extraFile != null && FileOperationUtil.deleteFile(activity, extraFile)) {
                    MediaScannerConnection.scanFile(activity, new String[]{extraFile.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String str, Uri uri) {
                        }
                    });
                }
            }
        }
    }
}
