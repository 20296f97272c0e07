package app.storage.actions;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.Storage.Filled_StorageActivity;

import java.util.ArrayList;

import events.FileEvent;

import storage.AppFlags;
import storage.EventBus;

/**
 * Runnable invoked after a file MOVE operation completes.
 *
 * Responsibilities:
 * - Dismiss progress dialog
 * - Reset selection lists and paste mode
 * - Notify the event bus so other screens can update
 * - Refresh UI (file list, empty states)
 * - Finish screen if required
 */
public final class MoveFinishRunnable implements Runnable {

    public final Filled_StorageActivity activity;
    public final java.util.ArrayList sourceFiles;
    public final java.util.ArrayList selectedPaths;

    public MoveFinishRunnable(
            Filled_StorageActivity activity,
            java.util.ArrayList sourceFiles,
            java.util.ArrayList selectedPaths
    ) {
        this.activity = activity;
        this.sourceFiles = sourceFiles;
        this.selectedPaths = selectedPaths;
    }

    @Override
    public void run() {
        // Posts to the calling thread's looper, so run() must be called on a thread that has one;
        // the work starts 30 ms later.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                // Dismiss progress dialog if visible
                if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }

                // Reset selection & paste flags
                AppFlags.selectedFiles = new ArrayList<>();
                activity.pasteList = new ArrayList<>();
                activity.llPasteOption.setVisibility(View.GONE);

                Toast.makeText(
                        activity,
                        "Move file successfully",
                        Toast.LENGTH_LONG
                ).show();

                // Notify listeners and exit in CopyMove mode
                if (activity.openFrom.equalsIgnoreCase("CopyMove")) {

                    // Type 2 marks the event as a move; the copy finish posts 1 instead.
                    EventBus.getInstance().post(
                            new FileEvent(
                                    sourceFiles,
                                    2,
                                    selectedPaths
                            )
                    );

                    // In CopyMove mode the screen closes without reloading its own list.
                    activity.finish();

                } else {
                    // Refresh UI (file list)
                    activity.resetPasteState();

                    activity.fileList.clear();
                    // Reloads the last entry of pathHistory, which must be non-empty here.
                    activity.loadFiles(
                            activity.pathHistory.get(activity.pathHistory.size() - 1)
                    );

                    activity.adapter.notifyDataSetChanged();

                    // Update empty-state visibility
                    if (activity.fileList == null || activity.fileList.size() == 0) {
                        activity.recyclerView.setVisibility(View.GONE);
                        activity.llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        activity.recyclerView.setVisibility(View.VISIBLE);
                        activity.llEmpty.setVisibility(View.GONE);
                    }
                }
            }
        }, 30);
    }
}
