/*
 * Keeps a StatusFragment's selection in step with one checkbox of MixedGridAdapter. It stores the
 * toggled state on the item at its position, then refills selectedItems from all item flags in
 * list order.
 */
package app.mediagrid;

import android.widget.CompoundButton;

import java.util.Iterator;
import java.util.List;

public final class MixedCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final MixedGridAdapter adapter;
    public final int position;

    public MixedCheckListener(MixedGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        MixedGridAdapter mixedGridAdapter = this.adapter;
        int i = this.position;
        ((StatusItem) mixedGridAdapter.items.get(i)).selected = z;
        if (mixedGridAdapter.selectionCallback != null) {
            List items = mixedGridAdapter.items;
            // selectionCallback has to be a StatusFragment here; any other callback type throws
            // ClassCastException.
            StatusFragment statusFragment = (StatusFragment) mixedGridAdapter.selectionCallback;
            statusFragment.selectedItems.clear();
            Iterator it = items.iterator();
            while (it.hasNext()) {
                StatusItem statusItem = (StatusItem) it.next();
                if (statusItem.selected) {
                    statusFragment.selectedItems.add(statusItem);
                }
            }
            // Equal counts, e.g. 3 of 3, check the select-all box. A partial selection leaves the
            // box as it is, and an empty one unchecks it and hides the action layout.
            if (statusFragment.selectedItems.size() == statusFragment.statusItems.size()) {
                statusFragment.selectAllBox.setChecked(true);
            }
            if (!statusFragment.selectedItems.isEmpty()) {
                statusFragment.actionLayout.setVisibility(0);
            } else {
                statusFragment.selectAllBox.setChecked(false);
                statusFragment.actionLayout.setVisibility(8);
            }
        }
    }
}
