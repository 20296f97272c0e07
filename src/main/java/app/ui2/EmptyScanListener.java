/*
 * Scan-completion callback whose body is empty, so the scanned path and URI are discarded.
 */
package app.ui2;

import android.media.MediaScannerConnection;
import android.net.Uri;

// Media Scanner Listener implementation
public final class EmptyScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final void onScanCompleted(String str, Uri uri) {
    }
}
