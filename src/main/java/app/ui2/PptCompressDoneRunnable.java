/*
 * Finishes a compress run for the PowerPoint fragment once the work is done. It clears the
 * selection. When a zip path exists, it closes the progress dialog, shows a toast, scans the zip
 * and posts a FileEvent for it. It then deletes the source file (unless exactly one item was
 * selected) and the destination file, rescanning each deleted path.
 */
package app.ui2;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.velvatra.filego.FramgmentPro.Filled_PptFragment;

import java.io.File;

import events.FileEvent;
import storage.EventBus;
import storage.FileOperationUtil;

public final class PptCompressDoneRunnable implements Runnable {
  public final Filled_PptFragment fragment;
  public final String zipPath;
  public final File sourceFile;
  public final File destFile;

  public PptCompressDoneRunnable(Filled_PptFragment fragment, String zipPath,
      File sourceFile, File destFile) {
    this.fragment = fragment;
    this.zipPath = zipPath;
    this.sourceFile = sourceFile;
    this.destFile = destFile;
  }

  @Override
  public final void run() {
    // A tab that has left its screen (rotation) has no views to update.
    if (fragment.getActivity() == null) {
        return;
    }
    // The count is saved before clearSelection so that the check below uses the value from before
    // that call.
    int selectedCount = fragment.selectedCount;
    fragment.clearSelection();

    // A null zip path skips every step below, including closing the progress dialog.
    if (zipPath != null) {
      if (fragment.progressDialog.isShowing()) {
        fragment.progressDialog.dismiss();
      }
      Toast.makeText(fragment.getActivity(), "Compress file successfully",
          Toast.LENGTH_SHORT).show();
      MediaScannerConnection.scanFile(fragment.getActivity(),
          new String[]{zipPath}, null, new PptScanListenerZip());
      EventBus.getInstance().post(new FileEvent(zipPath));
      // With exactly one selected item the source file is kept; with any other count, 0 included,
      // it is deleted.
      if (selectedCount != 1) {
        if (FileOperationUtil.deleteFile(fragment.getActivity(), sourceFile)) {

          // Each path is rescanned only after a successful delete, so the media index is updated
          // for it.
          MediaScannerConnection.scanFile(fragment.getActivity(),
              new String[]{sourceFile.getPath()}, null,
              new PptScanListenerSource());
        }
      }

      // The destination file is optional; null skips its deletion.
      if (destFile != null) {

        if (FileOperationUtil.deleteFile(fragment.getActivity(), destFile)) {

          MediaScannerConnection.scanFile(fragment.getActivity(),
              new String[]{destFile.getPath()}, null,
              new PptScanListenerDest());
        }
      }
    }
  }
}
