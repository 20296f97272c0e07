/*
 * Handles a DeleteResult event by removing each deleted path from the activity's shown fileList,
 * matching case-insensitively. It then refreshes the adapter and switches between the list and the
 * empty view. Nothing happens when the event has no paths or fileList is null or empty.
 * allFileList is not changed here.
 */
package app.storage.actions;

import android.view.View;

import com.velvatra.filego.Storage.Filled_StorageActivity;

import callbacks2.Observer;

import java.util.ArrayList;

import events.DeleteResult;

public final class DeleteResultCallback implements Observer {
    public final Filled_StorageActivity activity;

    public DeleteResultCallback(Filled_StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException if anything other than a DeleteResult is delivered.
        DeleteResult deleteResult = (DeleteResult) obj;
        ArrayList<String> paths = deleteResult.paths;
        if (paths != null && paths.size() != 0) {
            Filled_StorageActivity activity = this.activity;
            ArrayList<String> deletedPaths = deleteResult.paths;
            if (activity.fileList != null && activity.fileList.size() != 0) {
                // For each deleted path the list is scanned from the start and the first match is
                // removed. The break after that stops the scan, so matches further down are left
                // in place.
                for (int pathIndex = 0; pathIndex < deletedPaths.size(); pathIndex++) {
                    int itemIndex = 0;
                    while (true) {
                        if (itemIndex >= activity.fileList.size()) {
                            break;
                        } else if (activity.fileList.get(itemIndex).path.equalsIgnoreCase(deletedPaths.get(pathIndex))) {
                            // Removing an item shifts the later items left. The extra checks below
                            // look only at positions 0 and 1, not next to itemIndex. For example,
                            // [a, a, b] with "a" deleted becomes [a, b], and then the check at
                            // index 0 makes it [b].
                            activity.fileList.remove(itemIndex);
                            // also drop duplicate entries of the same path at the head of the list
                            try {
                                if (activity.fileList.size() != 1 && 1 < activity.fileList.size() && activity.fileList.get(1).path.equalsIgnoreCase(deletedPaths.get(pathIndex))) {
                                    activity.fileList.remove(1);
                                }
                                if (activity.fileList.size() != 0 && activity.fileList.get(0).path.equalsIgnoreCase(deletedPaths.get(pathIndex))) {
                                    activity.fileList.remove(0);
                                }
                            } catch (Exception e) {
                                // An exception in the extra removals is printed, and the loop goes
                                // on with the next path.
                                e.printStackTrace();
                            }
                            break;
                        } else {
                            itemIndex++;
                        }
                    }
                }
                if (activity.adapter != null) {
                    activity.adapter.notifyDataSetChanged();
                }
                // The list can become empty after removals, so the placeholder is shown, and
                // return skips showing the list.
                if (activity.fileList == null || activity.fileList.size() == 0) {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.llEmpty.setVisibility(View.VISIBLE);
                    return;
                }
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.llEmpty.setVisibility(View.GONE);
            }
        }
    }
}
