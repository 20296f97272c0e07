package callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Ignores scan completion; the scan itself is the point.
 */
public final class NoOpScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String scanPath, Uri scanUri) {
    }
}
