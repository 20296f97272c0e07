/*
 * Applies a favourite-change event to the PDF fragment's loaded items: for each changed path it
 * sets or clears the favourite flag on every item whose path matches ignoring case, then refreshes
 * the adapter and switches between the list and the empty-state view. Events whose category is
 * Pdf, events with no paths, and events arriving before the fragment has items are ignored.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.FramgmentPro.Filled_PdfFragment;

import java.util.ArrayList;

import events.FavouriteChangeEvent;

import model.MediaItem;

// Favourite Change Consumer
public final class FavouriteChangeConsumer implements callbacks2.Observer {
    public final Filled_PdfFragment fragment;

    public FavouriteChangeConsumer(Filled_PdfFragment filled_pdfFragment) {
        this.fragment = filled_pdfFragment;
    }

    public final void accept(Object obj) {
        FavouriteChangeEvent favouriteChangeEvent = (FavouriteChangeEvent) obj;
        if (!favouriteChangeEvent.category.equalsIgnoreCase("Pdf")) {
            ArrayList arrayList = new ArrayList();
            ArrayList<String> arrayList2 = favouriteChangeEvent.paths;
            if (arrayList2 != null && arrayList2.size() != 0) {
                ArrayList<MediaItem> arrayList3 = this.fragment.fileItems;
                if (arrayList3 != null && arrayList3.size() != 0) {
                    // Paths times items: every matching item is updated, not just the first.
                    // Example: paths [a.pdf] with added false clears the flag on items stored as
                    // a.pdf or A.PDF alike.
                    for (int i = 0; i < arrayList2.size(); i++) {
                        int i2 = 0;
                        while (i2 < this.fragment.fileItems.size()) {
                            if (this.fragment.fileItems.get(i2).path.equalsIgnoreCase(arrayList2.get(i))) {
                                if (favouriteChangeEvent.added)
                                    this.fragment.fileItems.get(i2).favourite = true;
                                else
                                    this.fragment.fileItems.get(i2).favourite = false;
                            }
                            i2++;
                        }
                    }

                    // The adapter can still be null here; the flags are updated anyway and show on
                    // the next bind.
                    RecyclerView.Adapter adapter = this.fragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    ArrayList<MediaItem> arrayList4 = this.fragment.fileItems;
                    if (arrayList4 == null || arrayList4.size() == 0) {
                        this.fragment.llEmpty.setVisibility(View.VISIBLE);
                        this.fragment.recyclerView.setVisibility(View.GONE);
                    } else {
                        this.fragment.llEmpty.setVisibility(View.GONE);
                        this.fragment.recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
