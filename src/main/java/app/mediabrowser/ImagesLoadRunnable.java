/*
 * Runs on the main thread after the scan delay. It builds a new adapter over the fragment's
 * scanned list, attaches it to the grid and hides the loader (8 is GONE). The empty view becomes
 * visible (0) only when the list is null or has no entries.
 */
package app.mediabrowser;

import adapters.ImagesAdapter;

public final class ImagesLoadRunnable implements Runnable {
    public final ImagesFragment.LoadImagesTask task;

    public ImagesLoadRunnable(ImagesFragment.LoadImagesTask loadImagesTask) {
        task = loadImagesTask;
    }

    public final void run() {
        ImagesFragment.LoadImagesTask loadImagesTask = task;
        loadImagesTask.fragment.adapter = new ImagesAdapter(loadImagesTask.fragment, loadImagesTask.fragment.mediaFiles, loadImagesTask.fragment);
        task.fragment.gridView.setAdapter(task.fragment.adapter);
        task.fragment.loaderLayout.setVisibility(8);
        if (task.fragment.mediaFiles == null || task.fragment.mediaFiles.size() == 0) {
            task.fragment.emptyLayout.setVisibility(0);
        } else {
            task.fragment.emptyLayout.setVisibility(8);
        }
    }
}
