/*
 * Photos-tab form of the saved-files grid. After any checkbox change it rebuilds the fragment's
 * selectedFiles from the items' selected flags. It ticks select-all only when every item is
 * selected and shows the selection bar only while something is selected.
 */
package adapters;

import android.view.View;

import app.mediabrowser.ImagesFragment;

import java.util.ArrayList;

import model.MediaFile;

/** The saved Photos grid; its selection is kept in an ImagesFragment. */
public final class ImagesAdapter extends SavedFilesAdapter {
    public final ImagesAdapterListener listener;

    public interface ImagesAdapterListener {
    }

    public ImagesAdapter(ImagesFragment fragment, ArrayList<MediaFile> items, ImagesAdapterListener listener) {
        super(fragment, items);
        this.listener = listener;
    }

    @Override
    void onSelectionChanged() {
        // The listener must be an ImagesFragment, or this throws ClassCastException.
        ImagesFragment imagesFragment = (ImagesFragment) listener;
        imagesFragment.selectedFiles.clear();
        for (MediaFile item : items) {
            if (item.selected) {
                imagesFragment.selectedFiles.add(item);
            }
        }
        // With an empty list both sizes are 0, so select-all is ticked.
        imagesFragment.selectAllBox.setChecked(imagesFragment.selectedFiles.size() == items.size());
        imagesFragment.selectionLayout.setVisibility(imagesFragment.selectedFiles.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
