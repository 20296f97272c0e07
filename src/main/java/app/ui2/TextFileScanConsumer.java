/*
 * Applies a FileEvent to the text-file list held by the fragment. Files whose path ends with one
 * of the fragment's extensions are turned into MediaItems, marked as favourites from
 * FavouriteStore, and put at the front of items. After each file the list is redrawn, the empty
 * view is toggled and the items are sorted. The paths in the event are then passed to removeItems.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_TextFragment;

import events.FileEvent;
import model.MediaItem;
import storage.FavouriteStore;
import storage.FileUtils;

import java.io.File;
import java.util.ArrayList;
import io.reactivex.functions.Consumer;

/**
 * Consumer for FileEvent.
 * Adds the matching text files to the list, updates the RecyclerView, toggles the empty view,
 * sorts, and applies removals.
 */
public final class TextFileScanConsumer implements Consumer<Object> {

    public final Filled_TextFragment fragment;

    public TextFileScanConsumer(Filled_TextFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * An event with neither added files nor removed paths is ignored.
     */
    @Override
    public void accept(Object e) {
        // Any other event type throws ClassCastException.
        FileEvent event = (FileEvent) e;

        // An event with only removals still gets through, because files or paths may be the one
        // that is non-empty.
        if ((event.files != null && event.files.size() != 0) || (event.paths != null && event.paths.size() != 0)) {
            // 1) Collect safe list
            ArrayList<File> list = new ArrayList<>();
            // A null files list becomes empty, so a removal-only event skips the loop and goes
            // straight to the removals.
            ArrayList<File> tempData = event.files;
            if (tempData == null) {
                tempData = new ArrayList<>();
            }

            // 2) Favorites snapshot
            ArrayList<String> favouriteData = FavouriteStore.getFavourites(fragment.getActivity());
            // A null favourites list becomes empty, so no item is marked as a favourite.
            if (favouriteData == null) {
                favouriteData = new ArrayList<>();
            }

            // 3) Build MediaItem list with proper favorite + type flags
            for (int i = 0; i < tempData.size(); i++) {
                File file = (File) tempData.get(i);
                // Directories and other non-regular files are skipped, but the redraw, toggle and
                // sort below still run for them.
                if (file.isFile() && file.getPath() != null) {

                    // Does the path end with one of the text extensions?
                    boolean isPDF = false;
                    for (String s : fragment.extensions) {
                        // The match is case-sensitive on the full path. Example: ".txt" matches
                        // /a/b.txt but not /a/b.TXT.
                        if (file.getPath().endsWith(s)) {
                            isPDF = true;
                            break;
                        }
                    }

                    if (isPDF) {
                        MediaItem mediaItem = new MediaItem();
                        mediaItem.name = file.getName();
                        mediaItem.path = file.getPath();
                        mediaItem.size = file.length();
                        mediaItem.dateModified = file.lastModified();
                        mediaItem.mimeType = FileUtils.getMimeType(file.getPath());

                        // Favourite status needs an exact path string match.
                        if (favouriteData.contains(file.getPath())) {
                            mediaItem.favourite = true;
                        } else {
                            mediaItem.favourite = false;
                        }

                        mediaItem.selected = false;
                        mediaItem.selectionMode = false;
                        // Inserting at 0 puts later files ahead of earlier ones until sortItems
                        // reorders them.
                        fragment.items.add(0, mediaItem);
                    }
                }

                // 4) RecyclerView refresh, done for every file
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                } else {
                    // When no adapter exists, setupRecycler runs instead of a redraw.
                    fragment.setupRecycler();
                }

                // 5) Empty state toggle
                if (fragment.items != null && fragment.items.size() != 0) {
                    // The list and llEmpty always get opposite visibility, chosen by whether items
                    // is empty.
                    fragment.recyclerView.setVisibility(0);
                    fragment.llEmpty.setVisibility(8);
                } else {
                    fragment.recyclerView.setVisibility(8);
                    fragment.llEmpty.setVisibility(0);
                }

                // 6) Sorting
                fragment.sortItems(FavouriteStore.getSortType(fragment.getActivity()));
            }

            // 7) Apply removedPaths
            ArrayList<String> removalPaths = event.paths;
            if (removalPaths == null || removalPaths.size() == 0) {
                // Without paths, the method ends after the additions.
                return;
            }
            ArrayList<String> tempR = event.paths;
            if (tempR == null) {
                tempR = new ArrayList<>();
            }
            // Removals run after all additions and sorts from the same event.
            fragment.removeItems(tempR);
        }
    }
}
