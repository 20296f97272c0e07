/*
 * Scan-completion callback for the extra file deleted after compression; it ignores the reported
 * path and URI.
 */
package app.storage.actions;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ZipExtraScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
