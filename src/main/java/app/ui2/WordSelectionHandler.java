/*
 * Copies a favourite add or remove made in another category onto the Word tab's items: every item
 * whose path equals an event path, ignoring case, gets favourite set to event.added. Events tagged
 * "Word" are skipped, as are events with no paths and a tab with no items; otherwise the adapter
 * is refreshed and the list shown.
 */
package app.ui2;

import android.view.View;

import com.velvatra.filego.FramgmentPro.Filled_WordFragment;

import java.util.ArrayList;

import callbacks2.Observer;
import events.FavouriteChangeEvent;

/**
 * Applies favourite changes made in other categories to the Word fragment's items.
 */
public final class WordSelectionHandler implements Observer {

    public final Filled_WordFragment fragment;

    public WordSelectionHandler(Filled_WordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {

        // event.category must be non-null, since equalsIgnoreCase is called on it.
        FavouriteChangeEvent event = (FavouriteChangeEvent) obj;

        // Avoid handling changes from same fragment
        if (event.category.equalsIgnoreCase("Word"))
            return;

        ArrayList<String> selected = (event.paths == null) ? new ArrayList<>() : event.paths;

        // Exit early if nothing changed or no items exist
        if (selected.size() == 0 || fragment.fileItems == null || fragment.fileItems.size() == 0)
            return;

        // Update favourite flags
        for (int i = 0; i < selected.size(); i++) {
            // All items are checked for each path, not just the first match; e.g. 3 paths against
            // 200 items make 600 comparisons.
            for (int j = 0; j < fragment.fileItems.size(); j++) {

                // Case-insensitive, so "/Docs/A.docx" matches "/docs/a.DOCX"; each item path must
                // be non-null.
                if (fragment.fileItems.get(j).path.equalsIgnoreCase(selected.get(i))) {
                    if (event.added) {
                        fragment.fileItems.get(j).favourite = true;
                    } else {
                        fragment.fileItems.get(j).favourite = false;
                    }
                }
            }
        }

        // Refresh list UI
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }

        // Toggle empty state
        if (fragment.fileItems == null || fragment.fileItems.size() == 0) {
            fragment.llEmpty.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.GONE);
        } else {
            fragment.llEmpty.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
