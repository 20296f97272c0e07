/*
 * Finishes a compress operation on the document fragment and always clears the selection first.
 * When a result path exists it dismisses the progress dialog, reports success, has the media
 * scanner index the new archive and posts a FileEvent for it. Unless exactly one item had been
 * selected, it then deletes sourceFile and targetFile and rescans each path it removed.
 */
package app.ui2;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.velvatra.filego.FramgmentPro.Filled_AllDocumentFragment;

import java.io.File;

import events.FileEvent;
import storage.EventBus;
import storage.FileOperationUtil;

public final class CompressDoneRunnable implements Runnable {
    public final Filled_AllDocumentFragment fragment;
    public final String compressedPath;
    public final File sourceFile;
    public final File targetFile;

    public CompressDoneRunnable(Filled_AllDocumentFragment fragment, String compressedPath, File sourceFile, File targetFile) {
        this.fragment = fragment;
        this.compressedPath = compressedPath;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
    }

    @Override
    public final void run() {
        // Read before clearSelection, so the later branch sees the count that the compress ran
        // with.
        int selectedCount = fragment.selectedCount;
        fragment.clearSelection();
        String value = compressedPath;
        // With no path the selection is still cleared, but the progress dialog stays up and
        // nothing is reported.
        if (value == null) return;
        if (fragment.progressDialog.isShowing()) fragment.progressDialog.dismiss();
        Toast.makeText(fragment.getActivity(), "Compress file successfully", Toast.LENGTH_SHORT).show();
        MediaScannerConnection.scanFile(fragment.getActivity(), new String[]{value}, null, new CompressScanListener());
        EventBus.getInstance().post(new FileEvent(value));
        // A count of 0 also takes this branch; a null targetFile is skipped.
        if (selectedCount != 1) {
            if (FileOperationUtil.deleteFile(fragment.getActivity(), sourceFile)) {
                MediaScannerConnection.scanFile(fragment.getActivity(), new String[]{sourceFile.getPath()}, null, new SourceScanListener());
            }
            File tmp = targetFile;
            if (tmp != null && FileOperationUtil.deleteFile(fragment.getActivity(), tmp)) {
                MediaScannerConnection.scanFile(fragment.getActivity(), new String[]{targetFile.getPath()}, null, new TargetScanListener());
            }
        }
    }
}
