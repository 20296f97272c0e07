/*
 * Finishes a zip extraction on the open-zip screen, given the output path. It asks the media
 * scanner to scan that path, then either closes at once for extract-all, or collects the extracted
 * files and deletes each one whose name matches a non-directory entry in zipEntries before
 * closing. Both endings dismiss the progress dialog and close the screen with the same toast and
 * result.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_OpenZipFileActivity;

import java.io.File;
import java.util.ArrayList;

import model.FileItem2;
import storage.FileOperationUtil;

public final class ExtractFileTask implements Runnable {
    public final Filled_OpenZipFileActivity activity;
    public final String path;

    public ExtractFileTask(Filled_OpenZipFileActivity filled_OpenZipFileActivity, String str) {
        this.activity = filled_OpenZipFileActivity;
        this.path = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Filled_OpenZipFileActivity filled_OpenZipFileActivity = this.activity;
        String str = this.path;
        // A null path returns without dismissing the progress dialog or finishing the activity.
        if (str != null) {
            MediaScannerConnection.scanFile(filled_OpenZipFileActivity, new String[]{str}, null, new ExtractScanListener());
            // Extract-all skips the per-entry delete. It closes with result -1 (RESULT_OK) and a
            // long toast (1).
            if (filled_OpenZipFileActivity.isExtractAll) {
                if (filled_OpenZipFileActivity.progressDialog.isShowing()) {
                    filled_OpenZipFileActivity.progressDialog.dismiss();
                }
                Toast.makeText(filled_OpenZipFileActivity, "Extract file successfully", Toast.LENGTH_LONG).show();
                filled_OpenZipFileActivity.setResult(-1);
                filled_OpenZipFileActivity.finish();
                return;
            }
            // extractedFiles gets a fresh list before collectExtractedFiles(str) fills it, so
            // files gathered in an earlier run are not kept.
            filled_OpenZipFileActivity.extractedFiles = new ArrayList<>();
            filled_OpenZipFileActivity.collectExtractedFiles(str);
            ArrayList<FileItem2> extracted = filled_OpenZipFileActivity.extractedFiles;
            if (extracted != null && extracted.size() != 0) {
                // delete each extracted file of an entry left out of the selection, then rescan it
                for (int i = 0; i < filled_OpenZipFileActivity.zipEntries.size(); i++) {
                    if (!filled_OpenZipFileActivity.zipEntries.get(i).isDirectory) {
                        int j = 0;
                        while (j < filled_OpenZipFileActivity.extractedFiles.size()) {
                            // Names are compared ignoring case, and only the first matching
                            // extracted file is handled per entry; the break follows whether or
                            // not the delete succeeded.
                            if (filled_OpenZipFileActivity.extractedFiles.get(j).name.equalsIgnoreCase(filled_OpenZipFileActivity.zipEntries.get(i).name)) {
                                File file = new File(filled_OpenZipFileActivity.extractedFiles.get(j).path);
                                // A rescan of the deleted path is requested only when deleteFile
                                // returns true.
                                if (FileOperationUtil.deleteFile(filled_OpenZipFileActivity, file)) {
                                    MediaScannerConnection.scanFile(filled_OpenZipFileActivity, new String[]{file.getPath()}, null,
                                            new ExtractScanListenerSecond());
                                }
                                break;
                            }
                            j++;
                        }
                    }
                }
            }
            // Dismissal is guarded by isShowing; then setResult and finish close the screen.
            if (filled_OpenZipFileActivity.progressDialog.isShowing()) {
                filled_OpenZipFileActivity.progressDialog.dismiss();
            }
            Toast.makeText(filled_OpenZipFileActivity, "Extract file successfully", Toast.LENGTH_LONG).show();
            filled_OpenZipFileActivity.setResult(-1);
            filled_OpenZipFileActivity.finish();
        }
    }
}
