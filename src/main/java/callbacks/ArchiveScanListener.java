/*
 * Receives the media scanner's completion callback for a compressed archive and ignores it.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ArchiveScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
