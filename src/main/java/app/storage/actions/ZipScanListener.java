/*
 * Scan-completion callback for a newly created zip archive; both arguments are ignored.
 */
package app.storage.actions;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ZipScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
