/*
 * Scan-completion callback that does nothing with the scanned path or its URI; it only fills the
 * scanner's listener parameter.
 */
package app.ui2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanNoOpListener3 implements MediaScannerConnection.OnScanCompletedListener {
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
    }
}
