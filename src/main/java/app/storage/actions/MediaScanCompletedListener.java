/*
 * Scan-completion callback that ignores both the scanned path and the resulting content Uri.
 */
package app.storage.actions;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
