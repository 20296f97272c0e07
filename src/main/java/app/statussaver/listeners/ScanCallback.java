/*
 * Callback for media scanning: one call per scanned path, then one per finished batch.
 */
package app.statussaver.listeners;

public interface ScanCallback {
    void onPathScanned(String path);

    void onScanFinished();
}
