/*
 * Scan-complete callback for the compressed output in CompressCompleteRunnable, and it ignores
 * both the path and the URI.
 */
package app.ui2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class CompressOutputScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
