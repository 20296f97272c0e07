/*
 * Finishes a compression on the APK screen. After the output file at path is announced, scanned
 * and posted as a FileEvent, the inputs are removed unless compressMode is 1: the source file is
 * deleted, then the optional second file, and each one whose delete succeeded is handed to the
 * media scanner so the index drops it.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_ApkActivity;

import java.io.File;

import events.FileEvent;
import storage.EventBus;
import storage.FileOperationUtil;

public final class CompressFinishTask implements Runnable {
    public final Filled_ApkActivity activity;
    public final File file;
    public final String path;
    public final File secondFile;

    public CompressFinishTask(Filled_ApkActivity activity, String path, File file, File secondFile) {
        this.activity = activity;
        this.path = path;
        this.file = file;
        this.secondFile = secondFile;
    }

    /**
     * The list is refreshed and the progress dialog closed first; everything after runs only
     * when path is non-null.
     */
    @Override
    public final void run() {
        activity.refreshFiles();
        // The isShowing check keeps an already closed dialog from being dismissed again.
        if (activity.progressDialog.isShowing()) activity.progressDialog.dismiss();
        if (path != null) {

            Toast.makeText(activity, "Compress file successfully", Toast.LENGTH_LONG).show();
            MediaScannerConnection.scanFile(activity, new String[]{path}, null, new CompressPathScanListener());
            EventBus.getInstance().post(new FileEvent(path));

            // compressMode 1 keeps both inputs; any other value deletes them.
            if (activity.compressMode != 1) {
                if (FileOperationUtil.deleteFile(activity, file)) {
                    MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, new CompressSourceScanListener());
                }
                File file2 = secondFile;
                // secondFile may be null, and then it is skipped; a failed delete also skips its
                // rescan.
                if (file2 != null && FileOperationUtil.deleteFile(activity, file2)) {
                    MediaScannerConnection.scanFile(activity, new String[]{secondFile.getPath()}, null, new CompressSecondScanListener());
                }
            }
        }
    }
}
