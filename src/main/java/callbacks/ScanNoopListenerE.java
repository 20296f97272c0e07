/*
 * Listener for finished media scans that intentionally performs no action with the reported path
 * or content Uri.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanNoopListenerE implements MediaScannerConnection.OnScanCompletedListener {
    public ScanNoopListenerE() {
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public void onScanCompleted(String str, Uri uri) {
    }
}
