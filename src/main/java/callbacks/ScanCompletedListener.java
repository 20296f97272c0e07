/*
 * Media-scan completion listener whose callback ignores both the scanned path and the returned
 * Uri.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String s, Uri uri) {
    }
}
