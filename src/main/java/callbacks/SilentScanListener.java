package callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * No-op scan listener, behaving the same as EmptyScanListener.
 */
public final class SilentScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public SilentScanListener() {
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Intentionally empty: callback is a no-op for file scanning
    }
}
