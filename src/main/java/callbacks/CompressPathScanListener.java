/*
 * Scan-completion callback for the new output path; its body does nothing.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class CompressPathScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
