package app.ui2;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.velvatra.filego.FramgmentPro.Filled_ExcelFragment;

import events.FileEvent;
import storage.FileOperationUtil;
import storage.EventBus;

import java.io.File;

/**
 * Runnable that runs after the compression finishes.
 * If an archive was produced it (1) dismisses the progress dialog and reports success,
 * (2) tells the system to scan the new archive so it shows up in other apps,
 * (3) posts a FileEvent for the new archive,
 * (4) re-scans the source file unless selectedCount is 1,
 * and (5) re-scans the output file if one was given.
 */
public final class CompressResultTask implements Runnable {

    public final Filled_ExcelFragment fragment;
    public final String zipPath;       // Path of the generated .zip (or null if failed)
    public final File sourceFile;
    public final File outputFile;

    /**
     * zipPath may be null. outputFile may also be null, and is then not scanned. sourceFile is
     * read only on success when selectedCount is not 1.
     */
    public CompressResultTask(Filled_ExcelFragment fragment,
                                     String zipPath,
                                     File sourceFile,
                                     File outputFile) {
        this.fragment = fragment;
        this.zipPath = zipPath;
        this.sourceFile = sourceFile;
        this.outputFile = outputFile;
    }

    /**
     * clearSelection always runs. When zipPath is null nothing else happens, so the progress
     * dialog is left as it is.
     */
    @Override
    public void run() {
        // Reset the UI selection state first.
        int selectedCount = fragment.selectedCount;
        fragment.clearSelection();

        if (zipPath != null) {
            // Dismiss the progress dialog if it's still visible.
            if (fragment.progressDialog.isShowing()) {
                fragment.progressDialog.dismiss();
            }

            // Notify the user that compression finished successfully.
            Toast.makeText(fragment.getActivity(), "Compress file successfully", Toast.LENGTH_SHORT).show();

            // (1) Tell the system to scan the newly created .zip so file explorers
            //     and other apps can discover it immediately.
            MediaScannerConnection.scanFile(fragment.getActivity(),
                    new String[]{zipPath},
                    null,
                    new CompressResultScanListener()
            );

            // (2) Post an event for the new archive.
            EventBus.getInstance().post(
                    new FileEvent(zipPath)
            );

            // (3) Unless selectedCount is 1, re-scan the source file.
            if (selectedCount != 1) {
                // parentDir is sourceFile itself, not its parent, so the same File is both checked
                // and scanned.
                File parentDir = sourceFile;
                if (FileOperationUtil.deleteFile(fragment.getActivity(), parentDir)) {
                    MediaScannerConnection.scanFile(fragment.getActivity(),
                            new String[]{sourceFile.getPath()},
                            null,
                            new ParentDirScanListener()
                    );
                }
            }

            // (4) Re-scan the output file if one was given.
            if (outputFile != null && FileOperationUtil.deleteFile(fragment.getActivity(), outputFile)) {
                // This is independent of the source-file scan, so one run can scan the archive,
                // the source and the output.
                MediaScannerConnection.scanFile(fragment.getActivity(),
                        new String[]{outputFile.getPath()},
                        null,
                        new SourceFileScanListener()
                );
            }
        }
    }
}
