/*
 * Observer that copies a FileSelectState's selected flag onto the matching FileEntry in
 * Filled_ImageActivity.items and redraws that single row. Paths match case-insensitively, entries
 * that are not FileEntry are skipped, and only the first match is updated before returning.
 */
package callbacks;

import androidx.recyclerview.widget.RecyclerView;

import callbacks2.Observer;
import com.velvatra.filego.Ui.Actvity.Filled_ImageActivity;

import java.util.ArrayList;

import events.FileSelectState;
import model.FileEntry;

public final class ImageFavouriteCallback implements Observer {

    public final Filled_ImageActivity activity;

    public ImageFavouriteCallback(Filled_ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        FileSelectState eventObj = (FileSelectState) obj;
        String path = eventObj.path;
        // A null or empty event path is ignored.
        if (path != null && !path.equalsIgnoreCase("")) {
            boolean selected = eventObj.selected;
            String filePath = eventObj.path;
            ArrayList arrayList = activity.items;
            // A null or empty items list ends the handler with no change.
            if (arrayList == null || arrayList.size() == 0) {
                return;
            }
            for (int i = 0; i < activity.items.size(); i++) {
                if (activity.items.get(i) instanceof FileEntry) {
                    FileEntry fileEntry = (FileEntry) activity.items.get(i);
                    // Entries with a null path never match.
                    if (fileEntry.path != null && fileEntry.path.equalsIgnoreCase(filePath)) {
                        fileEntry.selected = selected;
                        RecyclerView.Adapter adapter = activity.adapter;
                        if (adapter != null) {
                            // The index i within items is passed as the adapter position, so a
                            // partial redraw relies on the two lining up.
                            adapter.notifyItemChanged(i);
                            return;
                        }
                        return;
                    }
                }
            }
        }
    }
}
