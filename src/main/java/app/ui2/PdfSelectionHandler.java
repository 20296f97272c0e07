package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_PdfFragment;

import callbacks2.Observer;
import events.SelectAllEvent;

/**
 * Handles "Select All / Clear All" events:
 *  • Only reacts when the event's category is "Pdf"
 *  • If select-all → mark all items selected
 *  • If clear → unselect all
 *  • Refresh adapter
 *  • Update bottom option bar
 */
public final class PdfSelectionHandler implements Observer {

    public final Filled_PdfFragment fragment;

    public PdfSelectionHandler(Filled_PdfFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Events for other categories leave the list, the adapter and the bottom bar untouched.
     */
    @Override
    public void accept(Object obj) {

        // The cast throws if the event is not a SelectAllEvent, and the category match ignores
        // case.
        SelectAllEvent event = (SelectAllEvent) obj;

        // Only respond to PDF selection events
        if (event.category.equalsIgnoreCase("Pdf")) {

            // The select-all loop skips null entries, while the clear loop assumes there are none.
            if (event.selected) {
                // SELECT ALL MODE
                if (fragment.fileItems != null && fragment.fileItems.size() != 0) {
                    for (int i = 0; i < fragment.fileItems.size(); i++) {
                        if (fragment.fileItems.get(i) != null) {
                            fragment.fileItems.get(i).selected = true;
                        }
                    }
                }
            } else {
                // CLEAR ALL MODE
                if (fragment.fileItems != null && fragment.fileItems.size() != 0) {
                    for (int i = 0; i < fragment.fileItems.size(); i++) {
                        fragment.fileItems.get(i).selected = false;
                    }
                }
            }

            // Refresh the RecyclerView
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }

            // Update the bottom menu
            fragment.updateBottomOptions();
        }
    }
}
