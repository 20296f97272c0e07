/*
 * Finishes a compression for Filled_VideoActivity, and the selection is cleared before anything
 * else runs. A null sourceFile gives an error toast. A non-null archivePath gives a success toast,
 * a media scan of the archive and a FileEvent on the shared EventBus. Unless compressMode is 1,
 * the source file and then uerFile, when present, are deleted afterwards. With a source file but
 * no archive path, nothing beyond clearing the selection happens.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_VideoActivity;

import java.io.File;

import events.FileEvent;
import storage.EventBus;
import storage.FileOperationUtil;

/* Po dokončení komprese zavře progress dialog. Bez zdrojového souboru zobrazí chybu, jinak oznámí úspěch,
 * naskenuje archiv a podle zvoleného režimu zpracuje i zdrojové soubory. */
public final class CompressCompleteTask implements Runnable {

    public final Filled_VideoActivity activity;
    public final File sourceFile;
    public final String archivePath;
    public final File uerFile;

    public CompressCompleteTask(Filled_VideoActivity activity, File sourceFile, String archivePath, File extraFile) {
        this.activity = activity;
        this.sourceFile = sourceFile;
        this.archivePath = archivePath;
        this.uerFile = extraFile;
    }

    @Override
    public final void run() {
        activity.clearSelection();
        if (sourceFile == null) {
            // The isShowing check guards the dismiss in both result branches.
            if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }

            Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
        } else if (archivePath != null) {
            if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }

            Toast.makeText(activity, "Compress file successfully", Toast.LENGTH_LONG).show();
            MediaScannerConnection.scanFile(activity, new String[]{archivePath}, null, new ArchiveScanListener());
            // Subscribers on the EventBus learn of the new archive path through this event.
            EventBus.getInstance().post(new FileEvent(archivePath));

            if (activity.compressMode != 1) {
                // A rescan follows only when FileOperationUtil reports the delete succeeded; a
                // failed delete leaves the file and the media store untouched.
                if (FileOperationUtil.deleteFile(activity, sourceFile)) {
                    MediaScannerConnection.scanFile(activity, new String[]{sourceFile.getPath()}, null, new SourceScanListener());
                }

                if (uerFile != null) {

                    if (FileOperationUtil.deleteFile(activity, uerFile)) {
                        MediaScannerConnection.scanFile(activity, new String[]{uerFile.getPath()}, null, new ExtraScanListener());
                    }
                }
            }
        }
    }
}
