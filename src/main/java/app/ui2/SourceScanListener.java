/*
 * Scan-completion callback with no body, so a rescan of a removed source path has no follow-up
 * work.
 */
package app.ui2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class SourceScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public SourceScanListener() {}
    public void onScanCompleted(String s, Uri uri) {}
}
