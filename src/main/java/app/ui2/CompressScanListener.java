/*
 * Scan-completion callback with an empty body, so a finished scan triggers no further work.
 */
package app.ui2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class CompressScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public CompressScanListener() {}
    public void onScanCompleted(String s, Uri uri) {}
}
