/*
 * Ends a search on the UI side by hiding the progress bar and showing either the results list or
 * the empty-state layout.
 */
package callbacks;

import android.view.View;

import com.velvatra.filego.Ui.Actvity.Filled_SearchActivity;

/* Skryje progressBar a zobrazí buď seznam výsledků, nebo prázdný layout. */
public final class SearchResultsUpdateTask implements Runnable {

    public final Filled_SearchActivity activity;

    public SearchResultsUpdateTask(Filled_SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.progressBar.setVisibility(View.GONE);

        // A null searchResults is treated like an empty one, so the empty layout shows and the
        // list is hidden.
        if (activity.searchResults != null && activity.searchResults.size() != 0) {

            activity.recyclerView.setVisibility(View.VISIBLE);
            activity.llEmpty.setVisibility(View.GONE);

        } else {

            activity.recyclerView.setVisibility(View.GONE);
            activity.llEmpty.setVisibility(View.VISIBLE);

        }
    }
}
