/*
 * Passed when the deleted original is rescanned; its callback ignores both the path and the URI.
 */
package app.ui2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class OriginalScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
    }
}
