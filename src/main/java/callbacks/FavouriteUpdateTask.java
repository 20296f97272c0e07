/*
 * Refreshes the favourites screen of a Filled_FavouriteActivity after its fileList changes. It
 * hides the progress bar, then notifies the main and header adapters, or builds either list when
 * it has no adapter yet. It swaps the list for the empty layout as needed and last asks AdsHelper
 * to fill the native ad container. It works on views, so it has to run on the UI thread.
 */
package callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.Ui.Actvity.Filled_FavouriteActivity;

import model.FileItem2;

import java.util.ArrayList;

public final class FavouriteUpdateTask implements Runnable {
    public final Filled_FavouriteActivity activity;

    public FavouriteUpdateTask(Filled_FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 8 is View.GONE, so the spinner goes away before the refreshed list is shown.
        this.activity.progressBar.setVisibility(8);
        // An existing adapter is kept and notified. The list is set up only when no
        // adapter exists yet.
        RecyclerView.Adapter adapter = this.activity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            this.activity.setupRecyclerView();
        }
        RecyclerView.Adapter headerAdapter = this.activity.headerAdapter;
        if (headerAdapter != null) {
            headerAdapter.notifyDataSetChanged();
            RecyclerView rvHeader = this.activity.rvHeader;
            // Keeps the newest header entry in view: with 5 header items the list scrolls to
            // position 4.
            rvHeader.scrollToPosition(rvHeader.getAdapter().getItemCount() - 1);
        } else {
            this.activity.setupHeaderRecyclerView();
        }
        ArrayList<FileItem2> arrayList = this.activity.fileList;
        // The empty-state layout replaces the list when fileList is null or empty.
        if (arrayList == null || arrayList.size() == 0) {
            this.activity.recyclerView.setVisibility(8);
            this.activity.llEmpty.setVisibility(0);
        } else {
            this.activity.recyclerView.setVisibility(0);
            this.activity.llEmpty.setVisibility(8);
        }
        ArrayList<FileItem2> arrayList2 = this.activity.fileList;
        if (arrayList2 != null) {
            arrayList2.size();
        }
        // An ad failure is caught and printed so it cannot undo or interrupt the list refresh done
        // above.
        try {
            AdsHelper.showNativeFeedIfEnabled(this.activity, this.activity.native_container, this.activity.native_ads);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
