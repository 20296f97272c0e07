/*
 * Media-scan completion callback that ignores the path and Uri; ExtractTask uses it after
 * extraction.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompleted4 implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) { }
}
