/*
 * Applies a select-all or clear-all event to the Word fragment. For the "Word" category (in any
 * case), every item's selected flag takes the event's value, then the adapter is refreshed and the
 * bottom options updated.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.Consumer;

import com.velvatra.filego.FramgmentPro.Filled_WordFragment;

import java.util.ArrayList;

import events.SelectAllEvent;
import model.MediaItem;

public final class WordSelectionHandler2 implements Consumer<Object> {
    public final Filled_WordFragment fragment;

    public WordSelectionHandler2(Filled_WordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        SelectAllEvent event = (SelectAllEvent) obj;
        if (event.category.equalsIgnoreCase("Word")) {
            int i = 0;
            if (event.selected) {
                ArrayList<MediaItem> items = fragment.fileItems;
                if (items != null && items.size() != 0) {
                    while (i < fragment.fileItems.size()) {
                        // Null entries are skipped when selecting.
                        if (fragment.fileItems.get(i) != null) {
                            fragment.fileItems.get(i).selected = true;
                        }
                        i++;
                    }
                }
            } else {
                ArrayList<MediaItem> items = fragment.fileItems;
                if (items != null && items.size() != 0) {
                    for (int j = 0; j < fragment.fileItems.size(); j++) {
                        fragment.fileItems.get(j).selected = false;
                    }
                }
            }
            // The refresh and the bottom-option update run even when the list is null or empty.
            RecyclerView.Adapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            fragment.updateBottomOptions();
        }
    }
}
