package callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * {@link MediaScannerConnection.OnScanCompletedListener} that does nothing
 * on completion. Useful when callers need to trigger a media-store scan but
 * have no follow-up work.
 */
public final class ScanNoOpListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * uri is null when the file was not added to the media store. Both arguments are ignored here.
     */
    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Intentionally empty.
    }
}
