/*
 * Finishes a delete in the Word tab; since it sets view visibility and shows a toast, it has to
 * run on the UI thread. It first posts the same items list twice on the shared EventBus, as a
 * DeleteResult and as CategoryPaths tagged "Word", then resets the host activity's selection and
 * updates the tab's views.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.FramgmentPro.Filled_WordFragment;
import com.velvatra.filego.Ui.Actvity.Filled_DocumentActivity;

import java.util.ArrayList;

import events.CategoryPaths;
import events.DeleteResult;
import storage.EventBus;

/**
 * Refreshes the Word fragment after files were deleted.
 */
public final class WordDeleteRefresher implements Runnable {

    public final Filled_WordFragment fragment;
    /**
     * Raw list handed unchanged to both events; its element type is not fixed here.
     */
    public final ArrayList items;

    public WordDeleteRefresher(Filled_WordFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

    /**
     * Needs fragment.activity to be a Filled_DocumentActivity, or the cast throws
     * ClassCastException; llBottomOption, recyclerView and llEmpty are used without null checks.
     */
    @Override
    public void run() {
        // Notify deleted items event
        EventBus.getInstance().post(new DeleteResult(items));
        EventBus.getInstance().post(new CategoryPaths("Word", items));

        // Refresh the host activity
        ((Filled_DocumentActivity) fragment.activity)
                .updateSelection(0, true, false);

        // Reset bottom options visibility
        fragment.llBottomOption.setVisibility(View.GONE);

        // Refresh recycler adapter
        if (fragment.adapter != null)
            fragment.adapter.notifyDataSetChanged();

        // Dismiss progress
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing())
            fragment.progressDialog.dismiss();

        // Show empty view if list cleared
        if (fragment.fileItems == null || fragment.fileItems.size() == 0) {
            // A null list counts as empty too.
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.llEmpty.setVisibility(View.VISIBLE);
        } else {
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.llEmpty.setVisibility(View.GONE);
        }

        // Final toast
        Toast.makeText(fragment.getActivity(), "Delete file successfully", Toast.LENGTH_SHORT).show();
    }

}
