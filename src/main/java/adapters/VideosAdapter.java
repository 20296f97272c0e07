/*
 * Videos-tab form of the saved-files grid. After any checkbox change it rebuilds the fragment's
 * selectedFiles from the items' selected flags. It ticks select-all only when every item is
 * selected and shows the selection bar only while something is selected.
 */
package adapters;

import android.view.View;

import app.mediabrowser.VideosFragment;

import java.util.ArrayList;

import model.MediaFile;

/** The saved Videos grid; its selection is kept in a VideosFragment. */
public final class VideosAdapter extends SavedFilesAdapter {
    public final VideosAdapterListener listener;

    public interface VideosAdapterListener {
    }

    public VideosAdapter(VideosFragment fragment, ArrayList<MediaFile> items, VideosAdapterListener listener) {
        super(fragment, items);
        this.listener = listener;
    }

    @Override
    void onSelectionChanged() {
        // The listener must be a VideosFragment, or this throws ClassCastException.
        VideosFragment videosFragment = (VideosFragment) listener;
        videosFragment.selectedFiles.clear();
        for (MediaFile item : items) {
            if (item.selected) {
                videosFragment.selectedFiles.add(item);
            }
        }
        // With an empty list both sizes are 0, so select-all is ticked.
        videosFragment.selectAllBox.setChecked(videosFragment.selectedFiles.size() == items.size());
        videosFragment.selectionLayout.setVisibility(videosFragment.selectedFiles.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
