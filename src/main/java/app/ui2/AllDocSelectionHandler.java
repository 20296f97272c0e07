/*
 * Handles select-all events for the all-documents list. When the event's category matches "ALLDoc"
 * (ignoring case), it sets every list item's selected flag to the event's value, then redraws the
 * list and refreshes the bottom options. Events for any other category change nothing.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_AllDocumentFragment;
import events.SelectAllEvent;
import io.reactivex.functions.Consumer;

public final class AllDocSelectionHandler implements Consumer<Object> {

    public final Filled_AllDocumentFragment fragment;

    public AllDocSelectionHandler(Filled_AllDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        SelectAllEvent doc_event = (SelectAllEvent) obj;

        if (doc_event.category.equalsIgnoreCase("ALLDoc")) {
            if (doc_event.selected) {
                if (fragment.fileItems != null && fragment.fileItems.size() != 0) {
                    for (int doc_i = 0; doc_i < fragment.fileItems.size(); doc_i++) {
                        if (fragment.fileItems.get(doc_i) != null) {
                            fragment.fileItems.get(doc_i).selected = true;
                        }
                    }
                }
            } else {
                if (fragment.fileItems != null && fragment.fileItems.size() != 0) {
                    for (int doc_i = 0; doc_i < fragment.fileItems.size(); doc_i++) {
                        fragment.fileItems.get(doc_i).selected = false;
                    }
                }
            }

            // The adapter may not exist yet; the item flags are still updated and the bottom
            // options refreshed either way.
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
            fragment.updateBottomOptions();
        }
    }
}
