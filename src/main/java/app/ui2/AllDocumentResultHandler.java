/*
 * Consumes a file event that may carry new files and removed paths, and updates the all-documents
 * fragment's list from it. Each new regular file whose path ends with one of the fragment's
 * extensions becomes a MediaItem, flagged favourite when its path is in the stored favourites, and
 * is inserted at the front. After each file, matched or not, the adapter is refreshed (or the list
 * built when there is no adapter), the empty view toggled and the list re-sorted by the stored
 * sort type. Any removed paths are then handed to removeFiles.
 */
package app.ui2;

import android.view.View;

import io.reactivex.functions.Consumer;

import com.velvatra.filego.FramgmentPro.Filled_AllDocumentFragment;

import java.io.File;
import java.util.ArrayList;

import events.FileEvent;
import model.MediaItem;
import storage.FavouriteStore;
import storage.FileUtils;

public final class AllDocumentResultHandler implements Consumer<Object> {
    public final Filled_AllDocumentFragment fragment;

    public AllDocumentResultHandler(Filled_AllDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ArrayList<String> pathList;
        FileEvent event = (FileEvent) obj;
        ArrayList<File> newFiles = event.files;
        // An event with neither files nor paths changes nothing.
        if ((newFiles != null && newFiles.size() != 0) || (event.paths != null && event.paths.size() != 0)) {
            ArrayList<File> files = event.files;
            // files is null when only paths were sent, and the empty list keeps the loop below
            // from running.
            if (files == null) {
                files = new ArrayList<>();
            }
            // Favourites are read once per event, and a null result counts as no favourites.
            ArrayList<String> favouriteList = FavouriteStore.getFavourites(fragment.getActivity());
            if (favouriteList == null) {
                favouriteList = new ArrayList<>();
            }
            for (int fileIndex = 0; fileIndex < files.size(); fileIndex++) {
                File file = files.get(fileIndex);
                if (file.isFile() && file.getPath() != null) {
                    String[] extensions = fragment.extensions;
                    String path = file.getPath();
                    // Takes the first extension the path ends with, case-sensitively. For example,
                    // with extensions {".pdf", ".doc"}, "a/b.doc" matches on the second entry and
                    // "a/b.DOC" matches none.
                    int length = extensions.length;
                    int extensionIndex = 0;
                    boolean matched;
                    while (true) {
                        if (extensionIndex < length) {
                            if (path.endsWith(extensions[extensionIndex])) {
                                matched = true;
                                break;
                            }
                            extensionIndex++;
                        } else {
                            matched = false;
                            break;
                        }
                    }

                    if (matched) {
                        MediaItem mediaItem = new MediaItem();
                        mediaItem.name = file.getName();
                        mediaItem.path = file.getPath();
                        mediaItem.size = file.length();
                        mediaItem.dateModified = file.lastModified();
                        if (favouriteList.contains(file.getPath())) {
                            mediaItem.favourite = true;
                        } else {
                            mediaItem.favourite = false;
                        }
                        mediaItem.mimeType = FileUtils.getMimeType(file.getPath());
                        mediaItem.selected = false;
                        mediaItem.highlighted = false;
                        // Index 0 puts newly reported files ahead of existing items until the sort
                        // below reorders them.
                        fragment.fileItems.add(0, mediaItem);
                    }
                }
                // This block is inside the file loop, so an event with 3 files refreshes, toggles
                // and sorts 3 times.
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                } else {
                    fragment.updateFileList();
                }
                if (fragment.fileItems == null || fragment.fileItems.size() == 0) {
                    fragment.recyclerView.setVisibility(View.GONE);
                    fragment.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    fragment.recyclerView.setVisibility(View.VISIBLE);
                    fragment.llEmpty.setVisibility(View.GONE);
                }
                fragment.sortFiles(FavouriteStore.getSortType(fragment.getActivity()));
            }
            ArrayList<String> removedPaths = event.paths;
            if (removedPaths != null && removedPaths.size() != 0) {
                if (event.paths != null) {
                    pathList = event.paths;
                } else {
                    pathList = new ArrayList<String>();
                }
                // Removal is handed over only after every added file has been processed.
                fragment.removeFiles(pathList);
            }
        }
    }
}
