/*
 * Applies a FileEvent to the Excel list. Each regular file whose path ends in one of the
 * fragment's extensions becomes a MediaItem inserted at the top of fragment.fileItems, flagged
 * favourite when its path is in the stored favourites list. After each file the adapter is
 * refreshed (or the list rebuilt), the list or empty placeholder is shown, and the list is
 * re-sorted by the stored sort type. Paths carried by the event are then passed to the fragment's
 * removeFiles.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.FramgmentPro.Filled_ExcelFragment;

import events.FileEvent;

import java.io.File;
import java.util.ArrayList;

import model.MediaItem;

import storage.FavouriteStore;
import storage.FileUtils;
import io.reactivex.functions.Consumer;

public final class ExcelFileScanConsumer implements Consumer<Object> {
    public final Filled_ExcelFragment fragment;

    public ExcelFileScanConsumer(Filled_ExcelFragment filled_ExcelFragment) {
        this.fragment = filled_ExcelFragment;
    }

    @Override
    public final void accept(Object obj) {
        // The cast assumes the stream delivers only FileEvent objects; any other type throws
        // ClassCastException.
        FileEvent fileEvent = (FileEvent) obj;
        ArrayList<File> eventFiles = fileEvent.files;
        // An event with neither files nor paths changes nothing.
        if ((eventFiles != null && eventFiles.size() != 0) || (fileEvent.paths != null && fileEvent.paths.size() != 0)) {
            ArrayList<File> newFiles = fileEvent.files;
            if (newFiles == null) {
                // files may be null when the event carries only paths; the empty list makes the
                // loop below run zero times.
                newFiles = new ArrayList<>();
            }
            // Favourites are read once per event rather than once per file, and a null result
            // counts as no favourites.
            ArrayList<String> favourites = FavouriteStore.getFavourites(this.fragment.getActivity());
            if (favourites == null) {
                favourites = new ArrayList<>();
            }
            for (int i = 0; i < newFiles.size(); i++) {
                File file = newFiles.get(i);
                // Only regular files are considered. The suffix test is case-sensitive, so a path
                // matches an extension only with the same letter case.
                if (file.isFile() && file.getPath() != null) {
                    boolean matches = false;
                    for (String extension : this.fragment.extensions) {
                        if (file.getPath().endsWith(extension)) {
                            matches = true;
                            break;
                        }
                    }
                    if (matches) {
                        MediaItem mediaItem = new MediaItem();
                        mediaItem.name = file.getName();
                        mediaItem.path = file.getPath();
                        mediaItem.size = file.length();
                        mediaItem.dateModified = file.lastModified();
                        // Paths already stored as favourites are marked as such.
                        if (favourites.contains(file.getPath())) {
                            mediaItem.favourite = true;
                        } else {
                            mediaItem.favourite = false;
                        }
                        mediaItem.mimeType = FileUtils.getMimeType(file.getPath());
                        mediaItem.selected = false;
                        mediaItem.selectionMode = false;
                        // Index 0 puts each new item first; the sortFiles call below then reorders
                        // the whole list.
                        this.fragment.fileItems.add(0, mediaItem);
                    }
                }
                // This refresh, visibility and sort block is inside the loop, so it runs once for
                // every file in the event, matched or not.
                Filled_ExcelFragment filled_ExcelFragment = this.fragment;
                RecyclerView.Adapter adapter = filled_ExcelFragment.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    filled_ExcelFragment.updateFileList();
                }
                ArrayList<MediaItem> currentFiles = this.fragment.fileItems;
                if (currentFiles != null && currentFiles.size() != 0) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so the list shows when it has items
                    // and the empty placeholder shows otherwise.
                    this.fragment.recyclerView.setVisibility(0);
                    this.fragment.llEmpty.setVisibility(8);
                } else {
                    this.fragment.recyclerView.setVisibility(8);
                    this.fragment.llEmpty.setVisibility(0);
                }
                Filled_ExcelFragment sortTarget = this.fragment;
                sortTarget.sortFiles(FavouriteStore.getSortType(sortTarget.getActivity()));
            }
            // Removals run after additions, so an event carrying both adds its files first and
            // then removes its paths.
            ArrayList<String> removedPaths = fileEvent.paths;
            if (removedPaths != null && removedPaths.size() != 0) {
                ArrayList<String> pathsToRemove = fileEvent.paths;
                if (pathsToRemove == null) {
                    pathsToRemove = new ArrayList<>();
                }
                this.fragment.removeFiles(pathsToRemove);
            }
        }
    }
}
