/*
 * Handles VideosFragment's select-all box. It marks every video selected or deselected, rebuilds
 * selectedFiles from scratch and refreshes the grid.
 */
package app.mediabrowser;

import android.widget.CompoundButton;

public final class VideosSelectAllListener implements CompoundButton.OnCheckedChangeListener {
    public final VideosFragment fragment;

    public VideosSelectAllListener(VideosFragment videosFragment) {
        fragment = videosFragment;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        VideosFragment fragment = this.fragment;
        int i = VideosFragment.flag;
        // Only a press by the user gets through; setChecked calls made elsewhere while the box is
        // not pressed are ignored.
        if (buttonView.isPressed()) {
            fragment.selectedFiles.clear();
            // Select everything unless the box was unchecked while every item was already selected
            boolean selectAll = isChecked;
            int i2 = 0;
            // The scan stops at the first unselected video. So unchecking while any video is
            // unselected selects all of them and checks the box again: for [selected, unselected]
            // with isChecked false, both end up selected. With an empty list the result follows
            // isChecked.
            while (true) {
                if (i2 < fragment.mediaFiles.size()) {
                    if (fragment.mediaFiles.get(i2).selected) {
                        i2++;
                    } else {
                        selectAll = true;
                        break;
                    }
                }
                else {
                    break;
                }
            }
            if (selectAll) {
                for (int i3 = 0; i3 < fragment.mediaFiles.size(); i3++) {
                    fragment.mediaFiles.get(i3).selected = true;
                    fragment.selectedFiles.add(fragment.mediaFiles.get(i3));
                }
                fragment.selectAllBox.setChecked(true);
            } else {
                // selectedFiles was already cleared above, so it stays empty; the selection bar is
                // hidden (8 is GONE).
                for (int i4 = 0; i4 < fragment.mediaFiles.size(); i4++) {
                    fragment.mediaFiles.get(i4).selected = false;
                }
                fragment.selectionLayout.setVisibility(8);
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
