/*
 * Receives media-scan completion and ignores both arguments, so a scan can run with no follow-up.
 */
package app.ui2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletedNoOpListener implements MediaScannerConnection.OnScanCompletedListener   {
  @Override
  public void  onScanCompleted(String path,  Uri uri) {
  }
}
