/*
 * Scan-completion callback for the deleted source file; its body does nothing.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class CompressSourceScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
