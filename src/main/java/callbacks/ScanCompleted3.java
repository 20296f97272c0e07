/*
 * Media-scan completion callback that ignores the path and Uri; CompressTask uses it for the
 * second source.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompleted3 implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) { }
}
