/*
 * Scan-completion callback used for rescans of deleted extracted files; onScanCompleted does
 * nothing with the path or URI it receives.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ExtractScanListenerSecond implements MediaScannerConnection.OnScanCompletedListener {
    public ExtractScanListenerSecond() {
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
    }
}
