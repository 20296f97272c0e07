/*
 * Provides a MediaScannerConnection scan-completion callback that ignores the reported path and
 * URI.
 */
package com.velvatra.filego.Ui.Actvity;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
