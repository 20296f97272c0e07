/*
 * Handles the StatusFragment select-all box. A user tap selects every item when any item is
 * unselected, otherwise deselects all, and then redraws the grid.
 */
package app.mediagrid;

import android.widget.CompoundButton;

public final class SelectAllListener2 implements CompoundButton.OnCheckedChangeListener {
    public final StatusFragment fragment;

    public SelectAllListener2(StatusFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        StatusFragment statusFragment = this.fragment;
        int i = StatusFragment.NO_ACTION;
        statusFragment.getClass();
        // isPressed is false for programmatic setChecked calls, so those leave the selection
        // alone.
        if (compoundButton.isPressed()) {
            // Cleared first so the select branch never adds an item twice.
            statusFragment.selectedItems.clear();
            int i2 = 0;
            int i3 = 0;
            // Any unselected item forces isChecked to true. If all three items are selected and
            // the user unticks the box, isChecked stays false and the else branch deselects them.
            while (true) {
                if (i3 < statusFragment.statusItems.size()) {
                    if (!statusFragment.statusItems.get(i3).selected) {
                        isChecked = true;
                        break;
                    }
                    i3++;
                } else {
                    break;
                }
            }
            if (isChecked) {
                while (i2 < statusFragment.statusItems.size()) {
                    statusFragment.statusItems.get(i2).selected = true;
                    statusFragment.selectedItems.add(statusFragment.statusItems.get(i2));
                    i2++;
                }
                statusFragment.selectAllBox.setChecked(true);
            } else {
                while (i2 < statusFragment.statusItems.size()) {
                    statusFragment.statusItems.get(i2).selected = false;
                    i2++;
                }
                statusFragment.actionLayout.setVisibility(8);
            }
            statusFragment.adapter.notifyDataSetChanged();
        }
    }
}
