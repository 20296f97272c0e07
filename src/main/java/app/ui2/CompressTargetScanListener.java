/*
 * Scan-complete callback for the deleted target file in CompressCompleteRunnable, and it does
 * nothing with the result.
 */
package app.ui2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class CompressTargetScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {

    }
}
