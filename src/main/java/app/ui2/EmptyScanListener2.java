/*
 * Media scan completion callback that ignores the scanned path and URI and does nothing.
 */
package app.ui2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class EmptyScanListener2 implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
