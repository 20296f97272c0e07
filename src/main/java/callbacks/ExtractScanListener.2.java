package callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Completion callback that does nothing; the scan result is not used.
 */
public final class ExtractScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
