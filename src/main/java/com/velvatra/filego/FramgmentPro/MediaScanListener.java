/*
 * Receives media scan completions from renameFile and does nothing with the reported path or URI.
 */
package com.velvatra.filego.FramgmentPro;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
