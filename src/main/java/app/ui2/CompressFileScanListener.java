/*
 * Scan-completion callback for a freshly written archive; it ignores the path and URI it receives.
 */
package app.ui2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class CompressFileScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
    }
}
