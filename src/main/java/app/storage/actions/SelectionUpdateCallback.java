/*
 * Applies a FileSelectState event to both lists held by the activity. It sets the selected flag on
 * the first allFileList item whose path matches, ignoring case, then does the same in the shown
 * fileList and tells the adapter that one row changed. Events with a null or empty path are
 * ignored.
 */
package app.storage.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.Storage.Filled_StorageActivity;

import callbacks2.Observer;

import java.util.ArrayList;

import events.FileSelectState;
import model.FileItem2;

public final class SelectionUpdateCallback implements Observer {
    public final Filled_StorageActivity activity;

    public SelectionUpdateCallback(Filled_StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        FileSelectState fileSelectState = (FileSelectState) obj;
        String path = fileSelectState.path;
        if (path == null || path.equalsIgnoreCase("")) {
            return;
        }
        boolean selected = fileSelectState.selected;
        String selectedPath = fileSelectState.path;
        ArrayList<FileItem2> allItems = this.activity.allFileList;
        int index = 0;
        if (allItems != null && allItems.size() != 0) {
            // Only the first match is updated, so a second entry with the same path keeps its old
            // flag.
            for (int i = 0; i < this.activity.allFileList.size(); i++) {
                FileItem2 item = this.activity.allFileList.get(i);
                String itemPath = item.path;
                if (itemPath != null && itemPath.equalsIgnoreCase(selectedPath)) {
                    item.selected = selected;
                    break;
                }
            }
        }
        ArrayList<FileItem2> shownItems = this.activity.fileList;
        if (shownItems == null || shownItems.size() == 0) {
            return;
        }
        // index starts at 0 from its declaration above and becomes the row position given to
        // notifyItemChanged. For example, a match at the third shown item refreshes only row 2.
        while (true) {
            if (index >= this.activity.fileList.size()) {
                return;
            }
            FileItem2 shownItem = this.activity.fileList.get(index);
            String shownPath = shownItem.path;
            if (shownPath != null && shownPath.equalsIgnoreCase(selectedPath)) {
                shownItem.selected = selected;
                RecyclerView.Adapter adapter = this.activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(index);
                    return;
                }
                return;
            }
            index++;
        }
    }
}
