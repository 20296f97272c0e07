/*
 * Scans batches of file paths through the system media scanner, one batch per connection. A batch
 * must be placed in pendingPaths before connect() is called. On connection, each path is submitted
 * with a MIME type guessed from its extension. Each completion is reported to the callback. When
 * the count reaches the batch size, the connection is closed, the finish callback fires, the state
 * resets and the next queued batch, if any, starts.
 */
package app.statussaver.listeners;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.util.LinkedList;

public final class MediaScanQueue implements MediaScannerConnection.MediaScannerConnectionClient {

    public String[] pendingPaths;
    public LinkedList<String[]> queue = new LinkedList<>();
    public int scannedCount = 0;
    public MediaScannerConnection connection;
    public ScanCallback callback;

    public MediaScanQueue(Context context, ScanCallback callback) {
        this.connection = new MediaScannerConnection(context.getApplicationContext(), this);
        this.callback = callback;
    }

    @Override
    public final void onMediaScannerConnected() {
        // pendingPaths must be non-null here; an extension with no known MIME type gives null,
        // which is passed on unchanged.
        for (String file : pendingPaths) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(file);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

            connection.scanFile(file, mimeType);
        }
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        ScanCallback callback = this.callback;
        if (callback != null) {
            callback.onPathScanned(path);
        }

        // Example: with three paths, the third completion raises scannedCount to 3 and ends the
        // batch; only completions are counted, not which paths they were.
        if (++scannedCount == pendingPaths.length) {
            connection.disconnect();
            ScanCallback finishedCallback = this.callback;
            if (finishedCallback != null) {
                finishedCallback.onScanFinished();
            }
            scannedCount = 0;
            pendingPaths = null;
            // Start scanning the next queued batch, if any
            if (!connection.isConnected() && queue.size() > 0) {
                // The next batch becomes pendingPaths before connect(), which
                // onMediaScannerConnected relies on.
                pendingPaths = queue.remove(0);
                connection.connect();
            }
        }
    }
}
