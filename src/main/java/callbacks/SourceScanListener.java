/*
 * Receives the media scanner's completion callback for a deleted source file and ignores it.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class SourceScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
