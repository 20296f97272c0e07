package app.ui2;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * No-op listener for media scan completion when re-scanning the output file.
 */
public final class SourceFileScanListener implements MediaScannerConnection.OnScanCompletedListener {

    /**
     * Attached to the output-file scan; the path and URI are ignored.
     */
    @Override
    public void onScanCompleted(String s, Uri uri) {
        // no-op
    }
}
