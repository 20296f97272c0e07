/*
 * Receives the media scanner's completion callback for the deleted uerFile and ignores it.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ExtraScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
