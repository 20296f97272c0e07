/*
 * Empty completion callback, used when the search compress task rescans its deleted file input.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class SearchCompressOutputScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
