/*
 * Handles user taps on RecentStatusFragment's select-all box. A tap either selects every status
 * item and fills selectedItems, or clears every flag and hides the action layout; either way the
 * grid is redrawn.
 */
package app.mediagrid;

import android.widget.CompoundButton;

public final class SelectAllListener implements CompoundButton.OnCheckedChangeListener {

    public final RecentStatusFragment fragment;

    public SelectAllListener(RecentStatusFragment recentStatusFragment) {
        this.fragment = recentStatusFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        RecentStatusFragment recentStatusFragment = this.fragment;
        int i = RecentStatusFragment.NO_ACTION;
        recentStatusFragment.getClass();

        // Programmatic setChecked calls do not count as a press, so they leave the items
        // untouched.
        if (compoundButton.isPressed()) {
            recentStatusFragment.selectedItems.clear();
            int i2 = 0;
            int i3 = 0;
            // z is overwritten to true when any item is unselected, so a partial selection always
            // becomes a full one, e.g. 1 of 3 selected becomes 3 of 3. When every item is
            // selected, or the list is empty, z keeps the box's new state.
            while (true) {
                if (i3 >= recentStatusFragment.statusItems.size()) {
                    break;
                } else if (!recentStatusFragment.statusItems.get(i3).selected) {
                    z = true;
                    break;
                } else {
                    i3++;
                }
            }
            if (z) {
                while (i2 < recentStatusFragment.statusItems.size()) {
                    recentStatusFragment.statusItems.get(i2).selected = true;
                    recentStatusFragment.selectedItems.add(recentStatusFragment.statusItems.get(i2));
                    i2++;
                }
                recentStatusFragment.selectAllBox.setChecked(true);
            } else {
                // selectedItems was already cleared above, so only the item flags need resetting.
                while (i2 < recentStatusFragment.statusItems.size()) {
                    recentStatusFragment.statusItems.get(i2).selected = false;
                    i2++;
                }
                recentStatusFragment.actionLayout.setVisibility(8);
            }
            recentStatusFragment.adapter.notifyDataSetChanged();
        }
    }
}
