/*
 * Handles ImagesFragment's select-all box. It marks every listed item selected or deselected,
 * rebuilds selectedFiles from scratch and refreshes the grid.
 */
package app.mediabrowser;

import android.widget.CompoundButton;

public final class ImagesSelectAllListener implements CompoundButton.OnCheckedChangeListener {
    public final ImagesFragment fragment;

    public ImagesSelectAllListener(ImagesFragment imagesFragment) {
        fragment = imagesFragment;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ImagesFragment fragment = this.fragment;
        int i = ImagesFragment.flag;
        // Only a press by the user gets through; setChecked calls made while the box is not
        // pressed change nothing here.
        if (buttonView.isPressed()) {
            fragment.selectedFiles.clear();
            // Select everything unless the box was unchecked while every item was already selected
            boolean selectAll = isChecked;
            int i2 = 0;
            // The scan stops at the first unselected item. So unchecking the box while any item is
            // unselected still selects everything: with items [selected, unselected] and isChecked
            // false, the result is all selected and the box checked again. With an empty list the
            // result simply follows isChecked.
            while (true) {
                if (i2 < fragment.mediaFiles.size()) {
                    if (fragment.mediaFiles.get(i2).selected) {
                        i2++;
                    } else {
                        selectAll = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (selectAll) {
                for (int i3 = 0; i3 < fragment.mediaFiles.size(); i3++) {
                    fragment.mediaFiles.get(i3).selected = true;
                    fragment.selectedFiles.add(fragment.mediaFiles.get(i3));
                }
                // Keeps the box checked even when an uncheck led here.
                fragment.selectAllBox.setChecked(true);
            } else {
                // selectedFiles was cleared above, so after this it stays empty.
                for (int i4 = 0; i4 < fragment.mediaFiles.size(); i4++) {
                    fragment.mediaFiles.get(i4).selected = false;
                }
                fragment.selectionLayout.setVisibility(8);
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
