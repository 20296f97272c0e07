/*
 * Empty completion callback, used when the search compress task rescans the extraFile it has just
 * deleted.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class SearchCompressExtraScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
