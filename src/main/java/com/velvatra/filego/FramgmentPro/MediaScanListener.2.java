package com.velvatra.filego.FramgmentPro;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Scan results are not needed after a rename, so this does nothing.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener{
    @Override
    public final void onScanCompleted(String str, Uri uri) {

    }
}
