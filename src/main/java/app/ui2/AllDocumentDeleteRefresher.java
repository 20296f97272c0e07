package app.ui2;

import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.FramgmentPro.Filled_AllDocumentFragment;
import com.velvatra.filego.Ui.Actvity.Filled_DocumentActivity;

import java.util.ArrayList;

import events.CategoryPaths;
import events.DeleteResult;
import storage.EventBus;

/**
 * Performs cleanup, adapter refresh, toggling empty views,
 * and notifies observers when bulk deletion happens inside AllDocument fragment.
 */
public final class AllDocumentDeleteRefresher implements Runnable {

    public final Filled_AllDocumentFragment fragment;
    public final ArrayList items;

    /**
     * items is the list of deleted entries, passed unchanged into both events.
     */
    public AllDocumentDeleteRefresher(Filled_AllDocumentFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

    /**
     * Touches views and shows a toast, so it must run on the UI thread.
     */
    @Override
    public void run() {
        // Notify global event bus
        EventBus.getInstance().post(new DeleteResult(items));
        // Same payload as the delete event, tagged with this fragment's category.
        EventBus.getInstance().post(new CategoryPaths("ALLDoc", items));

        // Refresh the host activity
        ((Filled_DocumentActivity) fragment.activity)
                .updateSelection(0, true, false);

        // Hide bottom options
        fragment.llBottomOption.setVisibility(View.GONE);

        // Refresh adapter
        if (fragment.adapter != null)
            fragment.adapter.notifyDataSetChanged();

        // Close progress dialog if shown
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing())
            fragment.progressDialog.dismiss();

        // Update empty state
        if (fragment.fileItems == null || fragment.fileItems.size() == 0) {
            // The empty view depends on the current fileItems, not on how many items were deleted.
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.llEmpty.setVisibility(View.VISIBLE);
        } else {
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.llEmpty.setVisibility(View.GONE);
        }

        // Show completion message
        Toast.makeText(fragment.getActivity(), "Delete file successfully", Toast.LENGTH_SHORT).show();
    }
}
