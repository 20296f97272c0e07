/*
 * Finishes a delete in the PPT fragment. It posts a DeleteResult and a "Ppt" CategoryPaths event
 * with the deleted items, resets the host's selection, hides the bottom options and refreshes the
 * adapter. It then dismisses the progress dialog, toggles the empty view from fragment.files and
 * shows a success toast.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.FramgmentPro.Filled_PptFragment;
import com.velvatra.filego.Ui.Actvity.Filled_DocumentActivity;

import java.util.ArrayList;

import events.CategoryPaths;
import events.DeleteResult;
import storage.EventBus;

public final class PptDeleteCompleteRunnable implements Runnable {
    public final Filled_PptFragment fragment;
    public final ArrayList selectedItems;

    public PptDeleteCompleteRunnable(Filled_PptFragment fragment, ArrayList selectedItems) {
        this.fragment = fragment;
        this.selectedItems = selectedItems;
    }

    @Override
    public final void run() {
        // Both events carry the same selectedItems list that was passed to the constructor.
        EventBus.getInstance().post(new DeleteResult(selectedItems));
        EventBus.getInstance().post(new CategoryPaths("Ppt", selectedItems));

        boolean isEmpty = false;
        ((Filled_DocumentActivity) fragment.host).updateSelection(0, true, false);
        fragment.llBottomOption.setVisibility(View.GONE);
        RecyclerView.Adapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        // Nothing is removed from fragment.files here, so emptiness reflects whatever the list
        // already holds.
        if (fragment.files == null || fragment.files.size() == 0) {
            isEmpty = true;
        }

        if (isEmpty) {
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.llEmpty.setVisibility(View.VISIBLE);
        } else {
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.llEmpty.setVisibility(View.GONE);
        }
        Toast.makeText(fragment.getActivity(), "Delete file successfully", Toast.LENGTH_SHORT).show();
    }
}
