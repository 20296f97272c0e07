/*
 * Empty scan-completion callback for MediaScannerConnection.scanFile calls that need no follow-up.
 */
package com.velvatra.filego.FramgmentPro;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
