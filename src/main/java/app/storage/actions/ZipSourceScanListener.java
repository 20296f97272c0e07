/*
 * Scan-completion callback for a compressed source after it is deleted; the result goes unused.
 */
package app.storage.actions;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ZipSourceScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
