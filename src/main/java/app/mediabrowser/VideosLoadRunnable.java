/*
 * Runs on the main thread after the scan delay. It builds a new VideosAdapter over the fragment's
 * list, attaches it to the grid and hides the loader (8 is GONE). The empty view becomes visible
 * (0) only when the list is null or has no entries.
 */
package app.mediabrowser;

import adapters.VideosAdapter;

public final class VideosLoadRunnable implements Runnable {
    public final VideosFragment.LoadVideosTask task;

    public VideosLoadRunnable(VideosFragment.LoadVideosTask loadVideosTask) {
        task = loadVideosTask;
    }

    public final void run() {
        VideosFragment.LoadVideosTask loadVideosTask = task;
        loadVideosTask.fragment.adapter = new VideosAdapter(loadVideosTask.fragment, loadVideosTask.fragment.mediaFiles, loadVideosTask.fragment);
        task.fragment.gridView.setAdapter(task.fragment.adapter);
        task.fragment.loaderLayout.setVisibility(8);
        if (task.fragment.mediaFiles == null || task.fragment.mediaFiles.size() == 0) {
            task.fragment.emptyLayout.setVisibility(0);
        } else {
            task.fragment.emptyLayout.setVisibility(8);
        }
    }
}
