/*
 * Keeps RecentStatusFragment's selection in step with one grid checkbox. It stores the new state
 * on the item at its position, then rebuilds selectedItems from every item's flag. Finally it
 * updates the select-all box and the action layout.
 */
package app.mediagrid;

import android.widget.CompoundButton;

import java.util.Iterator;
import java.util.List;

public final class ImageCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ImageGridAdapter adapter;
    public final int position;

    public ImageCheckListener(ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ImageGridAdapter imageGridAdapter = this.adapter;
        int i = this.position;
        ((StatusItem) imageGridAdapter.items.get(i)).selected = z;
        if (imageGridAdapter.selectionCallback != null) {
            List items = imageGridAdapter.items;
            // The callback has to be a RecentStatusFragment; any other implementation throws
            // ClassCastException here.
            RecentStatusFragment recentStatusFragment = (RecentStatusFragment) imageGridAdapter.selectionCallback;
            // Rebuilding from scratch keeps list order and prevents duplicates, however often a
            // box is toggled.
            recentStatusFragment.selectedItems.clear();
            Iterator it = items.iterator();
            while (it.hasNext()) {
                StatusItem statusItem = (StatusItem) it.next();
                if (statusItem.selected) {
                    recentStatusFragment.selectedItems.add(statusItem);
                }
            }
            // Only a full selection checks the box, e.g. 5 of 5. With 4 of 5 the box keeps its
            // current state; only an empty selection unchecks it.
            if (recentStatusFragment.selectedItems.size() == recentStatusFragment.statusItems.size()) {
                recentStatusFragment.selectAllBox.setChecked(true);
            }
            if (!recentStatusFragment.selectedItems.isEmpty()) {
                recentStatusFragment.actionLayout.setVisibility(0);
            } else {
                recentStatusFragment.selectAllBox.setChecked(false);
                recentStatusFragment.actionLayout.setVisibility(8);
            }
        }
    }
}
