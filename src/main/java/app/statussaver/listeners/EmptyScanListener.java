/*
 * Scan-completion listener whose callback ignores the scanned path and URI and does nothing.
 */
package app.statussaver.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class EmptyScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // do nothing
    }
}
