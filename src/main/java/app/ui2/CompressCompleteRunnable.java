/*
 * Finishes a compress operation in the Word fragment. The selection is always cleared. If a zip
 * path was produced, the progress dialog is dismissed, a toast shown, the zip sent to the media
 * scanner and a FileEvent posted for it. The source directory and the target file may then be
 * deleted, and each deleted path is rescanned so the media index reflects the change.
 */
package app.ui2;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.velvatra.filego.FramgmentPro.Filled_WordFragment;

import java.io.File;

import events.FileEvent;
import storage.EventBus;
import storage.FileOperationUtil;

public final class CompressCompleteRunnable implements Runnable {

    public final Filled_WordFragment fragment;

    public final String zipPath;

    public final File sourceDir;

    public final File targetFile;

    public CompressCompleteRunnable(Filled_WordFragment fragment, String zipPath, File sourceDir, File targetFile) {
        this.fragment = fragment;
        this.zipPath = zipPath;
        this.sourceDir = sourceDir;
        this.targetFile = targetFile;
    }

    @Override
    public final void run() {
        // Read before clearSelection() runs, so the deletion check below uses the count from when
        // compression finished.
        int selectedCount = fragment.selectedCount;
        fragment.clearSelection();
        // With a null zipPath only the selection is cleared: no dialog, toast, event or deletion.
        if (this.zipPath != null) {
            if (fragment.progressDialog.isShowing()) {
                fragment.progressDialog.dismiss();
            }
            Toast.makeText(fragment.getActivity(), "Compress file successfully", Toast.LENGTH_SHORT).show();
            // The listener passed here ignores the callback, so nothing waits on the scan
            // finishing.
            MediaScannerConnection.scanFile(fragment.getActivity(), new String[]{zipPath}, null,
                    new CompressOutputScanListener());
            EventBus.getInstance().post(new FileEvent(zipPath));
            // Unless selectedCount is 1, the source directory is deleted and rescanned once gone.
            if (selectedCount != 1 && FileOperationUtil.deleteFile(fragment.getActivity(), sourceDir)) {
                MediaScannerConnection.scanFile(fragment.getActivity(), new String[]{sourceDir.getPath()}, null,
                        new CompressSourceScanListener());
            }
            File file = targetFile;
            // targetFile is optional. When set it is deleted, then rescanned.
            if (file != null && FileOperationUtil.deleteFile(fragment.getActivity(), file)) {
                MediaScannerConnection.scanFile(fragment.getActivity(), new String[]{file.getPath()}, null,
                        new CompressTargetScanListener());
            }
        }
    }
}
