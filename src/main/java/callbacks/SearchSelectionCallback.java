/*
 * Observer that applies a FileSelectState's selected flag to Filled_SearchActivity in two passes.
 * It first updates the first case-insensitive path match in allFiles, then the first match in
 * searchResults. Only the searchResults match triggers an adapter redraw. A null or empty event
 * path does nothing.
 */
package callbacks;

import androidx.recyclerview.widget.RecyclerView;

import callbacks2.Observer;
import com.velvatra.filego.Ui.Actvity.Filled_SearchActivity;

import java.util.ArrayList;

import events.FileSelectState;
import model.FileItem2;

public final class SearchSelectionCallback implements Observer {

    public final Filled_SearchActivity activity;

    public SearchSelectionCallback(Filled_SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        FileSelectState eventObj = (FileSelectState) obj;
        String path = eventObj.path;
        if (path != null && !path.equalsIgnoreCase("")) {
            boolean selected = eventObj.selected;
            String filePath = eventObj.path;
            ArrayList<FileItem2> allItemsList = activity.allFiles;
            if (allItemsList != null && allItemsList.size() != 0) {
                // The allFiles update sends no adapter notification. The loop breaks at the first
                // match, so duplicate paths keep their old flag.
                for (int i = 0; i < activity.allFiles.size(); i++) {
                    FileItem2 item = activity.allFiles.get(i);
                    // Items with a null path are skipped rather than compared.
                    if (item.path != null && item.path.equalsIgnoreCase(filePath)) {
                        item.selected = selected;
                        break;
                    }
                }
            }
            // Runs whether or not allFiles held a match, so an item present in only one list still
            // gets updated.
            ArrayList<FileItem2> visibleItemsList = activity.searchResults;
            if (visibleItemsList != null && visibleItemsList.size() != 0) {
                for (int j = 0; j < activity.searchResults.size(); j++) {
                    FileItem2 item2 = activity.searchResults.get(j);
                    if (item2.path != null && item2.path.equalsIgnoreCase(filePath)) {
                        item2.selected = selected;
                        RecyclerView.Adapter adapter = activity.adapter;
                        if (adapter != null) {
                            // Position j is the item's index in searchResults. After the first
                            // match the method returns, whether or not an adapter exists.
                            adapter.notifyItemChanged(j);
                            return;
                        }
                        return;
                    }
                }
            }
        }
    }
}
