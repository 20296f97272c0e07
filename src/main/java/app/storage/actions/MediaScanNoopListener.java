/*
 * Empty scan-completion callback: both the scanned path and the returned Uri are ignored.
 */
package app.storage.actions;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanNoopListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
