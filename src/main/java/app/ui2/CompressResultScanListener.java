package app.ui2;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * No-op listener for media scan completion when scanning the compressed .zip.
 */
public final class CompressResultScanListener implements MediaScannerConnection.OnScanCompletedListener {

    /**
     * Receives the scanned path and its content URI; both are ignored.
     */
    @Override
    public void onScanCompleted(String s, Uri uri) {
        // no-op
    }
}
