/*
 * Empty scan-completion callback, so a rescan of a removed target path triggers nothing further.
 */
package app.ui2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class TargetScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public TargetScanListener() {}
    public void onScanCompleted(String s, Uri uri) {}
}
