/*
 * Media scan completion listener that does nothing, for scanFile callers that need no result.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class EmptyScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public EmptyScanListener() {
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
