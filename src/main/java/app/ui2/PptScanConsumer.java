/*
 * Reacts to a FileEvent for the presentation list. Each file in the event that is a regular file
 * ending with one of the fragment's extensions becomes a MediaItem inserted at the top of
 * fragment.files. After each file the list is refreshed, the empty view toggled and the saved sort
 * reapplied. Paths listed as deleted are then handed to fragment.removeFiles.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.FramgmentPro.Filled_PptFragment;

import java.io.File;
import java.util.ArrayList;

import callbacks2.Observer;
import events.FileEvent;
import model.MediaItem;
import storage.FavouriteStore;
import storage.FileUtils;

public final class PptScanConsumer implements Observer {
    public final Filled_PptFragment fragment;

    public PptScanConsumer(Filled_PptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        FileEvent event = (FileEvent) obj;
        ArrayList<File> files = event.files;
        // With no added files the loop below does nothing, and deleted paths in the same event are
        // still processed.
        if (files == null || files.size() == 0) files = new ArrayList<>();
        // The loop iterates this list, read again from the event with only a null check.
        ArrayList<File> files2 = event.files;
        if (files2 == null) files2 = new ArrayList<>();
        ArrayList<String> fav = FavouriteStore.getFavourites(fragment.getActivity());
        if (fav == null) fav = new ArrayList<>();
        // The refresh, visibility and sort steps below run once for each file in the event,
        // matched or not.
        for (int i = 0; i < files2.size(); i++) {
            File file = files2.get(i);
            // Directories and nonexistent paths fail isFile and are skipped.
            if (file.isFile() && file.getPath() != null) {
                boolean matched = false;
                String[] extensions = fragment.extensions;
                String path = file.getPath();
                for (String ext : extensions) {
                    if (path.endsWith(ext)) {
                        matched = true;
                        break;
                    }
                }
                if (matched) {
                    MediaItem item = new MediaItem();
                    item.name = file.getName();
                    item.path = file.getPath();
                    item.size = file.length();
                    item.dateModified = file.lastModified();
                    // Favourite status is an exact path match against the saved favourites list.
                    if (fav.contains(file.getPath())) {
                        item.favourite = true;
                    } else {
                        item.favourite = false;
                    }
                    item.mimeType = FileUtils.getMimeType(file.getPath());
                    item.selected = false;
                    item.selectionMode = false;
                    // Insertion at index 0 puts new files first until sortFiles reorders them.
                    fragment.files.add(0, item);
                }
            }
            RecyclerView.Adapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                // With no adapter yet, refreshList is called instead of notifying one.
                fragment.refreshList();
            }
            ArrayList<MediaItem> items = fragment.files;
            if (items == null || items.size() == 0) {
                fragment.recyclerView.setVisibility(8);
                fragment.llEmpty.setVisibility(0);
            } else {
                fragment.recyclerView.setVisibility(0);
                fragment.llEmpty.setVisibility(8);
            }
            fragment.sortFiles(FavouriteStore.getSortType(fragment.getActivity()));
        }
        // Reached whether or not the event had any added files.
        ArrayList<String> deleted = event.paths;
        // An event with a null or empty paths list ends here without removing anything.
        if (deleted == null || deleted.size() == 0) {
            return;
        }
        ArrayList<String> deleted2 = event.paths;
        if (deleted2 == null) deleted2 = new ArrayList<>();
        fragment.removeFiles(deleted2);
    }
}
