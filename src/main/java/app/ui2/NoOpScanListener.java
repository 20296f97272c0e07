/*
 * Scan listener whose completion callback does nothing with the path or URI it receives.
 */
package app.ui2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class NoOpScanListener implements MediaScannerConnection.OnScanCompletedListener {
  @Override
  public final void onScanCompleted(String path, Uri uri) {
  }
}
