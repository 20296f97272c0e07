/*
 * Completion callback for rescanning a deleted destination file; it ignores both arguments.
 */
package app.ui2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class XmlScanListenerDest implements MediaScannerConnection.OnScanCompletedListener {
  @Override
  public final void onScanCompleted(String s, Uri uri) {
  }
}
