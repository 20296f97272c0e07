/*
 * Completion callback for the media scan requested when an image is saved; it ignores the scanned
 * path and URI.
 */
package com.velvatra.filego.StatusSaver.Actiivty;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanListener() {
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
