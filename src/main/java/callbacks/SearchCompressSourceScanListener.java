/*
 * Empty completion callback, used when the search compress task scans the path it was given.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class SearchCompressSourceScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
