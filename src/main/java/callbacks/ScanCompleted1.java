/*
 * Media-scan completion callback that ignores the path and Uri; CompressTask uses it for new
 * archives.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompleted1 implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) { }
}
