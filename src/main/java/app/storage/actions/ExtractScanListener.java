package app.storage.actions;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Scan-completion callback for extracted files; it ignores the path and URI the scanner reports.
 */
public final class ExtractScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
