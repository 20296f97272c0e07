/*
 * A media scanner completion callback that ignores the scanned path and the URI it receives.
 */
package com.velvatra.filego.StatusSaver.Actiivty;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public ScanCompletedListener() {
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
