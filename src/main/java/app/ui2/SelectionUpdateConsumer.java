/*
 * Applies a FavouriteChangeEvent to the text list. For events whose category is not "Text", every
 * item whose path matches a listed path, ignoring case, gets its selected flag set to the event's
 * added value. The adapter is then refreshed and the list or empty placeholder is shown.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.FramgmentPro.Filled_TextFragment;

import events.FavouriteChangeEvent;

import java.util.ArrayList;

import model.MediaItem;
import io.reactivex.functions.Consumer;

public final class SelectionUpdateConsumer implements Consumer<Object> {
    public final Filled_TextFragment fragment;

    public SelectionUpdateConsumer(Filled_TextFragment filled_TextFragment) {
        this.fragment = filled_TextFragment;
    }

    @Override
    public final void accept(Object obj) {
        FavouriteChangeEvent favouriteChangeEvent = (FavouriteChangeEvent) obj;
        // Categories equal to "Text" in any letter case are skipped entirely; a null category
        // throws NullPointerException here.
        if (favouriteChangeEvent.category.equalsIgnoreCase("Text")) {
            return;
        }
        ArrayList<String> paths = favouriteChangeEvent.paths;
        if (paths != null && paths.size() != 0) {
            ArrayList<MediaItem> items = this.fragment.items;
            if (items != null && items.size() != 0) {
                // The scan compares every path against every item, so duplicates in either list
                // just set the same flag again.
                for (int i = 0; i < paths.size(); i++) {
                    for (int j = 0; j < this.fragment.items.size(); j++) {
                        if (this.fragment.items.get(j).path.equalsIgnoreCase(paths.get(i))) {
                            if (favouriteChangeEvent.added) {
                                this.fragment.items.get(j).selected = true;
                            } else {
                                this.fragment.items.get(j).selected = false;
                            }
                        }
                    }
                }
                RecyclerView.Adapter adapter = this.fragment.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                ArrayList<MediaItem> currentItems = this.fragment.items;
                if (currentItems != null && currentItems.size() != 0) {
                    // 8 is View.GONE and 0 is View.VISIBLE: the empty placeholder is hidden while
                    // the list is shown.
                    this.fragment.llEmpty.setVisibility(8);
                    this.fragment.recyclerView.setVisibility(0);
                    return;
                }
                this.fragment.llEmpty.setVisibility(0);
                this.fragment.recyclerView.setVisibility(8);
            }
        }
    }
}
