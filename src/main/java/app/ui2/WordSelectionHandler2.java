package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import callbacks2.Observer;

import com.velvatra.filego.FramgmentPro.Filled_WordFragment;

import java.util.ArrayList;

import events.SelectAllEvent;
import model.MediaItem;

/**
 * Applies select-all or deselect-all events to the Word list. Events for any other category are
 * ignored.
 */
public final class WordSelectionHandler2 implements Observer {
    public final Filled_WordFragment fragment;

    public WordSelectionHandler2(Filled_WordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a_6(Object obj) {
        SelectAllEvent event = (SelectAllEvent) obj;
        if (event.category.equalsIgnoreCase("Word")) {
            int i = 0;
            if (event.selected) {
                ArrayList<MediaItem> items = fragment.items;
                if (items != null && items.size() != 0) {
                    while (i < fragment.items.size()) {
                        // Null entries are skipped when selecting.
                        if (fragment.items.get(i) != null) {
                            fragment.items.get(i).selected = true;
                        }
                        i++;
                    }
                }
            } else {
                ArrayList<MediaItem> items = fragment.items;
                if (items != null && items.size() != 0) {
                    for (int j = 0; j < fragment.items.size(); j++) {
                        fragment.items.get(j).selected = false;
                    }
                }
            }
            // The adapter is refreshed only if it exists. The bottom options are updated in every
            // case, so they match the new selection.
            RecyclerView.e_2 adapter = fragment.adapter;
            if (adapter != null) {
                adapter.d();
            }
            fragment.updateBottomOptions();
        }
    }
}
