/*
 * Finishes a copy. After a short delay it replaces the shared and per-activity selection lists,
 * posts a FileEvent with the copied sources, and then takes one of two paths. In CopyMove mode it
 * closes the screen; otherwise, after a further delay, it hides the progress dialog and paste bar,
 * reloads the last visited folder and shows either the list or the empty view.
 */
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

public final class CopyFinishRunnable implements Runnable {

    public final Filled_StorageActivity activity;
    public final java.util.ArrayList sourceFiles;

    public CopyFinishRunnable(Filled_StorageActivity activity, java.util.ArrayList sourceFiles) {
        this.activity = activity;
        this.sourceFiles = sourceFiles;
    }

    @Override
    public void run() {
        // The Handler is built from Looper.myLooper(), so run must be called on a thread with a
        // Looper, such as the main thread; the work starts 20 ms later.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both selection holders get new empty lists before the event is posted.
                AppFlags.selectedFiles = new ArrayList<>();
                activity.pasteList = new ArrayList<>();

                // Type 1 marks a copy, with an empty path list; MoveFinishRunnable posts type 2
                // with the selected paths.
                EventBus.getInstance().post(new FileEvent(sourceFiles, 1, new ArrayList<String>()));

                // CopyMove mode closes the screen at once, with no reload; otherwise the UI update
                // waits another 50 ms, about 70 ms after run.
                if (activity.openFrom.equalsIgnoreCase("CopyMove")) {
                    if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                        activity.progressDialog.dismiss();
                    }
                    activity.llPasteOption.setVisibility(View.GONE);
                    Toast.makeText(activity, "Copy file successfully", Toast.LENGTH_LONG).show();
                    activity.finish();
                } else {
                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                                activity.progressDialog.dismiss();
                            }
                            activity.llPasteOption.setVisibility(View.GONE);
                            Toast.makeText(activity, "Copy file successfully", Toast.LENGTH_LONG).show();
                            activity.resetPasteState();
                            activity.fileList.clear();
                            // The last entry of pathHistory is reloaded, so the history needs at
                            // least one entry here.
                            activity.loadFiles(activity.pathHistory.get(activity.pathHistory.size() - 1));
                            activity.adapter.notifyDataSetChanged();
                            if (activity.fileList == null || activity.fileList.size() == 0) {
                                activity.recyclerView.setVisibility(View.GONE);
                                activity.llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                activity.recyclerView.setVisibility(View.VISIBLE);
                                activity.llEmpty.setVisibility(View.GONE);
                            }
                        }
                    }, 50);
                }
            }
        }, 20);
    }
}
