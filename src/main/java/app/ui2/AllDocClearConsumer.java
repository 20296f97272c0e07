/*
 * Handles a TypeSelected event whose category equals "ALLDoc" ignoring case by taking the document
 * fragment out of selection mode. It clears every item's selected and selectionMode flags,
 * refreshes the adapter, hides the bottom option bar and zeroes the selected count. Any other
 * category does nothing.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import callbacks2.Observer;

import com.velvatra.filego.FramgmentPro.Filled_AllDocumentFragment;

import java.util.ArrayList;

import events.TypeSelected;
import model.MediaItem;

public final class AllDocClearConsumer implements Observer {
    public final Filled_AllDocumentFragment fragment;

    public AllDocClearConsumer(Filled_AllDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // Any object that is not a TypeSelected makes this cast throw ClassCastException.
        if (((TypeSelected) obj).category.equalsIgnoreCase("ALLDoc")) {
            ArrayList<MediaItem> items = fragment.fileItems;
            if (items != null && items.size() != 0) {
                for (int i = 0; i < fragment.fileItems.size(); i++) {
                    fragment.fileItems.get(i).selected = false;
                    fragment.fileItems.get(i).selectionMode = false;
                }
            }
            RecyclerView.Adapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Visibility 8 is View.GONE.
            fragment.llBottomOption.setVisibility(8);
            fragment.selectedCount = 0;
        }
    }
}
