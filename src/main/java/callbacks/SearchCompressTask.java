/*
 * Updates the search screen after a compress without rereading any folder. With a non-null path,
 * the archive is rescanned and posted as a FileEvent. The inputs are deleted unless storageType is
 * 1. A FileItem2 describing the archive then goes into allFiles, and into searchResults too when
 * the search box is empty. The adapter is refreshed if one exists, and a toast confirms.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.Ui.Actvity.Filled_SearchActivity;
import events.FileEvent;
import model.FileItem2;
import storage.EventBus;
import storage.FileOperationUtil;
import storage.FileUtils;

import java.io.File;

/**
 * Runs when a compress from the search screen ends. Instead of reloading, it appends the new
 * archive to the lists. A null path only resets the selection and closes the progress dialog.
 */
public final class SearchCompressTask implements Runnable {

    private final Filled_SearchActivity activity;
    private final String path;
    private final File file;
    private final File extraFile;

    public SearchCompressTask(Filled_SearchActivity activity, String path, File file, File extraFile) {
        this.activity = activity;
        this.path = path;
        this.file = file;
        this.extraFile = extraFile;
    }

    @Override
    public void run() {
        activity.resetSelection();
        // The dialog closes before the path check, so it closes whether or not path is null.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (path != null) {
            MediaScannerConnection.scanFile(activity, new String[]{path}, null, new SearchCompressSourceScanListener());
            EventBus.getInstance().post(new FileEvent(path));
            // Storage type 1 keeps the originals. Otherwise the task's file and extraFile are each
            // deleted, and rescanned when the delete succeeded.
            if (activity.storageType != 1) {
                boolean isSourcePath = FileOperationUtil.deleteFile(activity, this.file);
                File file2 = this.extraFile;
                if (file2 != null && FileOperationUtil.deleteFile(activity, file2)) {
                    MediaScannerConnection.scanFile(activity, new String[]{extraFile.getPath()},
                            null, new SearchCompressExtraScanListener());
                }
                if (isSourcePath) {
                    MediaScannerConnection.scanFile(activity, new String[]{this.file.getPath()},
                            null, new SearchCompressOutputScanListener());
                }
            }
            // The item's fields come from the archive on disk: name and path from the File, size
            // from FileUtils.getFileSize, and isDirectory from the file system. It starts
            // unselected and not selectable.
            File file3 = new File(this.path);
            String fileSize = FileUtils.getFileSize(file3.getPath());
            FileItem2 searchFileItem = new FileItem2();
            searchFileItem.name = file3.getName();
            searchFileItem.path = file3.getPath();
            searchFileItem.favourite = false;
            if (file3.isDirectory()) {
                searchFileItem.isDirectory = true;
            } else {
                searchFileItem.isDirectory = false;
            }
            searchFileItem.selectable = false;
            searchFileItem.selected = false;
            searchFileItem.size = fileSize;
            activity.allFiles.add(searchFileItem);
            // With a query typed, the archive stays out of searchResults even if its name would
            // match. It still joins allFiles.
            if (activity.edtSearch.getText().toString().length() == 0) {
                activity.searchResults.add(searchFileItem);
            }
            // A null adapter skips the refresh, but the lists are updated either way.
            RecyclerView.Adapter e_2 = activity.adapter;
            if (e_2 != null) {
                e_2.notifyDataSetChanged();
            }
            Toast.makeText(activity, "Compress file successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
