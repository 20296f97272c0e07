/*
 * Reacts to select-all events for the Excel list by setting the selected flag on every item in the
 * fragment's fileItems. It then redraws the adapter and refreshes the bottom options. The
 * fragment's list, adapter and bottom bar are shared state that this consumer changes directly.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_ExcelFragment;

import events.SelectAllEvent;
import io.reactivex.functions.Consumer;

/**
 * Handles SelectAllEvent with tag "Excel":
 *  - Select all files: mark every item selected=true
 *  - Deselect all: selected=false
 *  - Then refresh adapter & update bottom buttons
 */
public final class ExcelSelectionConsumer implements Consumer<Object> {

    public final Filled_ExcelFragment fragment;

    public ExcelSelectionConsumer(Filled_ExcelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object e) {
        // Any other event type throws ClassCastException here.
        SelectAllEvent event = (SelectAllEvent) e;

        // The category match ignores case, so "excel" and "EXCEL" are handled too.
        if (event.category.equalsIgnoreCase("Excel")) {

            if (event.selected) {
                // Select all
                if (fragment.fileItems != null && fragment.fileItems.size() != 0) {
                    for (int i = 0; i < fragment.fileItems.size(); i++) {
                        // Null entries are skipped when selecting.
                        if (fragment.fileItems.get(i) != null) {
                            fragment.fileItems.get(i).selected = true;
                        }
                    }
                }
            } else {
                // Deselect all
                if (fragment.fileItems != null && fragment.fileItems.size() != 0) {
                    for (int j = 0; j < fragment.fileItems.size(); j++) {
                        fragment.fileItems.get(j).selected = false;
                    }
                }
            }

            // Refresh list and bottom bar
            if (fragment.adapter != null) {
                // The redraw is skipped when no adapter exists yet.
                fragment.adapter.notifyDataSetChanged();
            }
            // Bottom options update even when the list is null or empty.
            fragment.updateBottomOptions();
        }
    }
}
