/*
 * Media scan callback for a deleted source file; ignores the scanned path and Uri.
 */
package app.ui2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class CompressScanListenerB implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String str, Uri uri) {
    }
}
