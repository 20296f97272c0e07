/*
 * Scan-completion callback given to MediaScannerConnection.scanFile for the extracted path; it
 * ignores both the path and the URI.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ExtractScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public ExtractScanListener() {
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
    }
}
