/*
 * Applies a finished StatusFragment.StatusLoadTask on the UI thread, where the task's
 * onPostExecute posts it after 100 ms. It binds a new MixedGridAdapter to the loaded items, shows
 * the grid, hides the loader and toggles the empty view.
 */
package app.mediagrid;

import java.util.ArrayList;

public final class LoadResultRunnable implements Runnable {
    public final StatusFragment.StatusLoadTask task;

    public LoadResultRunnable(StatusFragment.StatusLoadTask statusLoadTask) {
        this.task = statusLoadTask;
    }

    @Override
    public final void run() {
        StatusFragment.StatusLoadTask statusLoadTask = this.task;
        // When getActivity() returns null, the grid and loader are not touched. The empty view is still set
        // from statusItems below.
        if (statusLoadTask.fragment.getActivity() != null) {
            ArrayList<StatusItem> arrayList = statusLoadTask.fragment.statusItems;
            // An empty or null list leaves the grid hidden, as onPreExecute left it, and keeps the
            // old adapter.
            if (arrayList != null && arrayList.size() != 0) {
                StatusFragment statusFragment = statusLoadTask.fragment;
                // A fresh adapter is needed because doInBackground replaces statusItems with a new
                // list.
                statusFragment.adapter = new MixedGridAdapter(statusLoadTask.fragment.getActivity(), statusFragment.statusItems, statusLoadTask.fragment);
                StatusFragment statusFragment2 = statusLoadTask.fragment;
                statusFragment2.gridView.setAdapter(statusFragment2.adapter);
                statusLoadTask.fragment.gridView.setVisibility(0);
            }
            statusLoadTask.fragment.loaderLayout.setVisibility(8);
        }
        ArrayList<StatusItem> arrayList2 = statusLoadTask.fragment.statusItems;
        if (arrayList2 == null || arrayList2.size() == 0) {
            statusLoadTask.fragment.emptyLayout.setVisibility(0);
        } else {
            statusLoadTask.fragment.emptyLayout.setVisibility(8);
        }
    }
}
