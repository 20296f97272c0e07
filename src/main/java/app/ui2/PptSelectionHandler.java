/*
 * Keeps the PPT list's favourite flags in step with favourite changes posted by other categories,
 * such as the FavouriteChangeEvent that XmlFavouritesHandler posts. It then redraws the list and
 * switches between the list and the empty view.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_PptFragment;
import events.FavouriteChangeEvent;

import io.reactivex.functions.Consumer;

public final class PptSelectionHandler implements Consumer<Object> {

    public final Filled_PptFragment fragment;

    public PptSelectionHandler(Filled_PptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        FavouriteChangeEvent doc_event = (FavouriteChangeEvent)obj;

        // Events from the PPT category itself are skipped; category must be non-null or
        // equalsIgnoreCase throws.
        if (!doc_event.category.equalsIgnoreCase("Ppt")) {
            if (doc_event.paths != null && doc_event.paths.size() != 0 && fragment.files != null && fragment.files.size() != 0) {
                for(int doc_i = 0; doc_i < doc_event.paths.size(); ++doc_i) {
                    for(int doc_j = 0; doc_j < fragment.files.size(); ++doc_j) {
                        // Paths match ignoring case, and the inner loop stops at the first
                        // matching file, so if two files share a path only the earlier one
                        // changes; the work grows with paths times files.
                        if (fragment.files.get(doc_j).path.equalsIgnoreCase(doc_event.paths.get(doc_i))) {
                            if (doc_event.added) {
                                fragment.files.get(doc_j).favourite = true;
                            } else {
                                fragment.files.get(doc_j).favourite = false;
                            }
                            break;
                        }
                    }
                }

                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                }

                if (fragment.files == null || fragment.files.size() == 0) {
                    fragment.llEmpty.setVisibility(0);
                    fragment.recyclerView.setVisibility(8);
                } else {
                    fragment.llEmpty.setVisibility(8);
                    fragment.recyclerView.setVisibility(0);
                }
            }
        }
    }
}
