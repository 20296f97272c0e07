/*
 * Empty OnScanCompletedListener, used where scanFile needs a callback object but no follow-up
 * work.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanNoopListenerD implements MediaScannerConnection.OnScanCompletedListener {
    public ScanNoopListenerD() {
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public void onScanCompleted(String str, Uri uri) {
    }
}
