package app.ui2;

import android.view.View;

import com.velvatra.filego.FramgmentPro.Filled_PdfFragment;

import java.io.File;
import java.util.ArrayList;

import callbacks2.Observer;
import events.FileEvent;
import model.MediaItem;
import storage.FavouriteStore;
import storage.FileUtils;

/**
 * Scan callback for the PDF fragment.
 *
 * When a bulk file scan completes (via {@link FileEvent}):
 *  • New valid files are loaded as {@code MediaItem} entries and inserted into the UI list.
 *  • Paths passed for removal are cleared from the list.
 *  • Sorting order is refreshed based on saved preferences.
 *  • UI state (empty view / list visibility) updates accordingly.
 */
public final class PdfScanResultHandler implements Observer {

    public final Filled_PdfFragment fragment;

    public PdfScanResultHandler(Filled_PdfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {

        // The cast throws if the event is not a FileEvent.
        FileEvent evt = (FileEvent) obj;

        // Ignore empty scan results
        if ((evt.files == null || evt.files.size() == 0)
                && (evt.paths == null || evt.paths.size() == 0))
            return;

        // ---------------------------------------------------------
        // STEP 1: Load discovered files into the fileItems list
        // ---------------------------------------------------------
        ArrayList<File> newFiles = (evt.files == null) ? new ArrayList<>() : evt.files;

        // Load saved favourite paths to keep favourite state
        ArrayList<String> savedFavorites = FavouriteStore.getFavourites(fragment.getActivity());
        // A null store is treated as no favourites, so contains() below never sees null.
        if (savedFavorites == null)
            savedFavorites = new ArrayList<>();

        // Steps 2 to 4 sit inside this loop, so the refresh, visibility update and sort run after
        // every scanned file.
        for (int i = 0; i < newFiles.size(); i++) {

            File f = newFiles.get(i);
            // isFile() is false for directories and missing paths, so they are skipped.
            if (f.isFile() && f.getPath() != null) {

                for (String ext : fragment.extensions) {
                    // A case-sensitive suffix match; the first matching extension wins, so each
                    // file is added at most once.
                    if (f.getPath().endsWith(ext)) {

                        MediaItem m = new MediaItem();
                        m.name = f.getName();
                        m.path = f.getPath();
                        m.size = f.length();
                        m.dateModified = f.lastModified();

                        // Mark favourites
                        m.favourite = savedFavorites.contains(f.getPath());

                        m.mimeType = FileUtils.getMimeType(f.getPath());
                        m.selected = false;
                        m.selectionMode = false;

                        // Insert new file at top
                        fragment.fileItems.add(0, m);

                        break; // no need to check additional extensions
                    }
                }
            }

            // ---------------------------------------------------------
            // STEP 2: Refresh RecyclerView
            // ---------------------------------------------------------
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            } else {
                // With no adapter yet, the fragment builds the list itself.
                fragment.updateFileList();
            }

            // ---------------------------------------------------------
            // STEP 3: Set list visibility + empty state
            // ---------------------------------------------------------
            if (fragment.fileItems == null || fragment.fileItems.size() == 0) {
                fragment.recyclerView.setVisibility(View.GONE);
                fragment.llEmpty.setVisibility(View.VISIBLE);
            } else {
                fragment.recyclerView.setVisibility(View.VISIBLE);
                fragment.llEmpty.setVisibility(View.GONE);
            }

            // ---------------------------------------------------------
            // STEP 4: Apply current sorting option
            // ---------------------------------------------------------
            int sortMode = FavouriteStore.getSortType(fragment.getActivity());
            // The saved sort mode is read again on every pass of the loop.
            fragment.sortFiles(sortMode);
        }

        // ---------------------------------------------------------
        // STEP 5: Remove paths requested by event
        // ---------------------------------------------------------
        if (evt.paths == null || evt.paths.size() == 0)
            return;

        // Reached whenever the event carried paths to remove, with or without new files.
        ArrayList paths = (evt.paths == null) ? new ArrayList<>() : evt.paths;

        fragment.removeFiles(paths);
    }
}
