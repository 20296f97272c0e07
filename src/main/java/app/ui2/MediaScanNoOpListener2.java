/*
 * Media-scan completion callback that ignores the scanned path and URI.
 */
package app.ui2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanNoOpListener2 implements MediaScannerConnection.OnScanCompletedListener {
  @Override
  public final void onScanCompleted(String path, Uri uri){
  }
}
