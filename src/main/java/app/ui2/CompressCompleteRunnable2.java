/*
 * Runs when a compression job finishes on the text fragment. It clears the selection. On success
 * it closes the progress dialog, shows a toast, has the media scanner index the archive and posts
 * a FileEvent for it. It then deletes and rescans the original and the optional target file.
 */
package app.ui2;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.velvatra.filego.FramgmentPro.Filled_TextFragment;

import java.io.File;

import events.FileEvent;
import storage.EventBus;
import storage.FileOperationUtil;

public final class CompressCompleteRunnable2 implements Runnable {
    public final Filled_TextFragment fragment;
    public final String compressedPath;
    public final File originalFile;
    public final File targetFile;

    public CompressCompleteRunnable2(Filled_TextFragment fragment, String compressedPath, File originalFile, File targetFile) {
        this.fragment = fragment;
        this.compressedPath = compressedPath;
        this.originalFile = originalFile;
        this.targetFile = targetFile;
    }

    @Override
    public final void run() {
        // A tab that has left its screen (rotation) has no views to update.
        if (fragment.getActivity() == null) {
            return;
        }
        int selectedCount = fragment.selectedCount;
        fragment.clearSelection();
        // With a null path only the selection is cleared; the progress dialog, toast, scan and
        // deletions are all skipped.
        if (compressedPath != null) {
            if (fragment.progressDialog.isShowing()) {
                fragment.progressDialog.dismiss();
            }
            Toast.makeText(fragment.getActivity(), "Compress file successfully", Toast.LENGTH_SHORT).show();
            MediaScannerConnection.scanFile(fragment.getActivity(), new String[]{compressedPath}, null, new CompressFileScanListener());
            // Posted through the shared EventBus, so its subscribers receive the new archive path.
            EventBus.getInstance().post(new FileEvent(compressedPath));
            // The original (the temporary copy folder) is deleted only when the selection counted before
            // clearSelection was not 1. A successful delete is rescanned.
            if (selectedCount != 1 && FileOperationUtil.deleteFile(fragment.getActivity(), originalFile)) {
                MediaScannerConnection.scanFile(fragment.getActivity(), new String[]{originalFile.getPath()}, null, new OriginalScanListener());
            }
            // Unlike the original, the target file is deleted whenever it is non-null, whatever
            // the selection count; it is rescanned only if the delete succeeded.
            if (targetFile != null && FileOperationUtil.deleteFile(fragment.getActivity(), targetFile)) {
                android.media.MediaScannerConnection.scanFile(fragment.getActivity(), new String[]{targetFile.getPath()}, null, new TargetScanListener());
            }
        }
    }
}
