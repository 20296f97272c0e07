/*
 * Finishes a compress started from the favourites screen. The selection is always reset.
 * Everything else needs a non-null path: that path is rescanned and announced with a FileEvent on
 * the shared EventBus, and the inputs may be deleted. After that the current folder is reloaded,
 * the progress dialog closes and a success toast shows. With a null path the progress dialog is
 * left as it is and no toast appears.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_FavouriteActivity;
import events.FileEvent;
import storage.EventBus;
import storage.FileOperationUtil;

import java.io.File;

public final class FavouriteCompressTask implements Runnable {

    private final Filled_FavouriteActivity activity;
    private final String path;
    private final File file;
    private final File extraFile;

    public FavouriteCompressTask(Filled_FavouriteActivity activity, String path, File file, File extraFile) {
        this.activity = activity;
        this.path = path;
        this.file = file;
        this.extraFile = extraFile;
    }

    @Override
    public void run() {
        activity.resetSelection();
        if (path != null) {
            MediaScannerConnection.scanFile(activity, new String[]{path}, null, new FavouriteCompressSourceScanListener());
            EventBus.getInstance().post(new FileEvent(path));
            // Storage type 1 keeps the originals. Otherwise the task's file and extraFile are each
            // deleted, and rescanned when the delete succeeded.
            if (activity.storageType != 1) {
                // The delete result is held until after extraFile is handled, then decides whether
                // this file is rescanned.
                boolean isSourcePath = FileOperationUtil.deleteFile(activity, this.file);
                File file2 = this.extraFile;
                if (file2 != null && FileOperationUtil.deleteFile(activity, file2)) {
                    MediaScannerConnection.scanFile(activity, new String[]{extraFile.getPath()},
                            null, new FavouriteCompressExtraScanListener());
                }
                if (isSourcePath) {
                    MediaScannerConnection.scanFile(activity, new String[]{this.file.getPath()},
                            null, new FavouriteCompressOutputScanListener());
                }
            }
            // fileList is emptied before loadFiles refills it from currentPath.
            activity.fileList.clear();
            activity.loadFiles(activity.currentPath);
            // The isShowing check skips the dismiss when the dialog is already closed.
            if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
            Toast.makeText(activity, "Compress file successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
