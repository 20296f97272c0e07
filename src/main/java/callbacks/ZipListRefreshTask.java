/*
 * Rebuilds the Filled_OpenZipFileActivity's screen from its loaded lists. It hides the progress
 * bar and binds a horizontal header strip when headerList has entries. It then either shows the
 * empty state or binds fileList to a vertical list through a new ZipStorageAdapter. Listeners are
 * assigned to static fields of the adapter classes, so they are shared by every instance of those
 * adapters and replaced on each run.
 */
package callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatra.filego.Ui.Actvity.Filled_OpenZipFileActivity;
import com.velvatra.filego.adapter.ZipHeaderListAdapter;
import com.velvatra.filego.adapter.ZipStorageAdapter;

public final class ZipListRefreshTask implements Runnable {
    public final Filled_OpenZipFileActivity activity;

    public ZipListRefreshTask(Filled_OpenZipFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.progressBar.setVisibility(View.GONE);
        // A null or empty header list leaves rvHeader with whatever adapter it already had.
        if (activity.headerList != null && activity.headerList.size() != 0) {
            activity.rvHeader.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            activity.headerAdapter = new ZipHeaderListAdapter(activity.headerList);
            activity.rvHeader.setAdapter(activity.headerAdapter);
            ZipHeaderListAdapter.headerClickListener = new ZipHeaderItemListener(activity);
        }
        // A null or empty file list shows the empty view, calls updateViews with the flags true
        // and false, and returns before any list adapter is created.
        if (activity.fileList == null || activity.fileList.size() == 0) {
            activity.recyclerView.setVisibility(View.GONE);
            activity.llEmpty.setVisibility(View.VISIBLE);
            activity.llBottomOption.setVisibility(View.GONE);
            if (activity.selectedCount == 0) {
                activity.llBottomOption.setVisibility(View.GONE);
            } else {
                activity.llBottomOption.setVisibility(View.VISIBLE);
            }
            activity.updateViews(activity.selectedCount, true, false);
            return;
        }
        activity.recyclerView.setVisibility(View.VISIBLE);
        activity.llEmpty.setVisibility(View.GONE);
        if (activity.selectedCount == 0) {
            activity.llBottomOption.setVisibility(View.GONE);
        } else {
            activity.llBottomOption.setVisibility(View.VISIBLE);
        }
        activity.llBottomOption.setVisibility(View.VISIBLE);
        // The non-empty case passes the opposite flags, false and true, to updateViews.
        activity.updateViews(activity.selectedCount, false, true);
        // The -1 values are MATCH_PARENT for width and height. The margins are zeroed, and the
        // list's previous layout params are replaced.
        ViewGroup.MarginLayoutParams frame_params = new RelativeLayout.LayoutParams(-1, -1);
        frame_params.setMargins(0, 0, 0, 0);
        activity.recyclerView.setLayoutParams(frame_params);
        activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // A new adapter is built on every run instead of updating the previous one.
        activity.storageAdapter = new ZipStorageAdapter(activity, activity.fileList);
        activity.recyclerView.setAdapter(activity.storageAdapter);
        ZipStorageAdapter.toggleListener = new ZipItemToggleListener(activity);
        ZipStorageAdapter.itemListener = new ZipItemListener();
    }
}
