package app.ui2;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.velvatra.filego.FramgmentPro.Filled_PdfFragment;

import java.io.File;

import events.FileEvent;
import storage.EventBus;
import storage.FileOperationUtil;

/**
 * Executes post-compression cleanup:
 *  • Clears selection
 *  • Dismisses progress dialog
 *  • Shows toast message
 *  • Notifies MediaScanner
 *  • Posts event to refresh UI
 *  • Deletes the source files and rescans their paths
 */
public final class CompressFinishedRunnable implements Runnable {

    public final Filled_PdfFragment fragment;
    public final String zipPath;
    public final File sourceFile;
    public final File targetFile;

    public CompressFinishedRunnable(
            Filled_PdfFragment fragment,
            String zipPath,
            File sourceFile,
            File targetFile) {

        this.fragment = fragment;
        this.zipPath = zipPath;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
    }

    @Override
    public void run() {
        // A tab that has left its screen (rotation) has no views to update.
        if (fragment.getActivity() == null) {
            return;
        }

        // Clear selection
        int selectedCount = fragment.selectedCount;
        fragment.clearSelection();

        // A null zipPath skips the dialog, toast, scans and deletes; only the selection is
        // cleared.
        if (zipPath != null) {

            // Dismiss progress dialog if still showing
            if (fragment.progressDialog.isShowing()) {
                // progressDialog must be non-null here.
                fragment.progressDialog.dismiss();
            }

            // Toast success
            Toast.makeText(fragment.getActivity(), "Compress file successfully", Toast.LENGTH_SHORT).show();

            // Scan newly created zip in media store
            MediaScannerConnection.scanFile(
                    fragment.getActivity(),
                    new String[]{zipPath},
                    null,
                    new CompressScanListenerA()
            );

            // Send event for UI updates
            EventBus.getInstance().post(new FileEvent(zipPath));

            // sourceFile is deleted only when selectedCount is not 1.
            if (selectedCount != 1) {

                if (FileOperationUtil.deleteFile(fragment.getActivity(), sourceFile)) {
                    // The scan runs only after a successful delete, so MediaStore drops the
                    // removed entry.
                    MediaScannerConnection.scanFile(
                            fragment.getActivity(),
                            new String[]{sourceFile.getPath()},
                            null,
                            new CompressScanListenerB()
                    );
                }
            }

            // A null targetFile skips this delete and its scan.
            if (targetFile != null) {

                if (FileOperationUtil.deleteFile(fragment.getActivity(), targetFile)) {
                    MediaScannerConnection.scanFile(
                            fragment.getActivity(),
                            new String[]{targetFile.getPath()},
                            null,
                            new CompressScanListenerC()
                    );
                }
            }
        }
    }
}
