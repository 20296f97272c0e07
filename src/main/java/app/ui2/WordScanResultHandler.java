/*
 * Merges a file event into the Word fragment's list. Files whose paths end in one of the
 * fragment's extensions become media items added at the top, and the event's paths are then
 * removed. After each file in the event, whether or not it was added, the handler refreshes the
 * adapter, switches between the list and the empty view, and re-sorts by the stored sort type.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.FramgmentPro.Filled_WordFragment;

import java.io.File;
import java.util.ArrayList;

import storage.FavouriteStore;
import storage.FileUtils;
import io.reactivex.functions.Consumer;

public final class WordScanResultHandler implements Consumer<Object> {
    public final Filled_WordFragment fragment;

    public WordScanResultHandler(Filled_WordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        events.FileEvent fileEvent = (events.FileEvent) obj;
        ArrayList<File> arrayList = fileEvent.files;
        // With neither files nor paths, the method returns here.
        if ((arrayList == null || arrayList.size() == 0)
                && (fileEvent.paths == null || fileEvent.paths.size() == 0)) {
            return;
        }
        // A null files list becomes empty, so when only paths were sent the loop is skipped and
        // only removal runs.
        ArrayList<File> arrayList2 = fileEvent.files;
        if (arrayList2 == null) {
            arrayList2 = new ArrayList<>();
        }
        // Favourites are loaded once per event and matched by exact path; null becomes an empty
        // list, which marks every new item as not a favourite.
        ArrayList<String> favourites = FavouriteStore.getFavourites(this.fragment.getActivity());
        if (favourites == null) {
            favourites = new ArrayList<>();
        }
        for (int i = 0; i < arrayList2.size(); i++) {
            File file = arrayList2.get(i);
            // Directories and paths that no longer exist are not added, but the refresh below
            // still runs for them.
            if (file.isFile() && file.getPath() != null) {
                String[] strArr = this.fragment.extensions;
                String path = file.getPath();
                int length = strArr.length;
                int i2 = 0;
                // Only files with one of the fragment's extensions are added
                boolean matched = false;
                while (true) {
                    if (i2 < length) {
                        // A case-sensitive suffix test that stops at the first hit, so
                        // "notes.DOCX" does not match "docx".
                        if (path.endsWith(strArr[i2])) {
                            matched = true;
                            break;
                        } else {
                            i2++;
                        }
                    } else {
                        break;
                    }
                }
                if (matched) {
                    // Each field is read from disk now; File.length and lastModified give 0 for a
                    // file that has gone.
                    model.MediaItem mediaItem = new model.MediaItem();
                    mediaItem.name = file.getName();
                    mediaItem.path = file.getPath();
                    mediaItem.size = file.length();
                    mediaItem.dateModified = file.lastModified();
                    if (favourites.contains(file.getPath())) {
                        mediaItem.favourite = true;
                    } else {
                        mediaItem.favourite = false;
                    }
                    mediaItem.mimeType = FileUtils.getMimeType(file.getPath());
                    // New items start unselected and outside selection mode.
                    mediaItem.selected = false;
                    mediaItem.selectionMode = false;
                    // Index 0 puts the new item first until the sort below reorders the list.
                    this.fragment.fileItems.add(0, mediaItem);
                }
            }
            RecyclerView.Adapter adapter = this.fragment.adapter;
            // Without an adapter, updateFileList is called instead of notifying.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                this.fragment.updateFileList();
            }
            if (this.fragment.fileItems == null || this.fragment.fileItems.size() == 0) {
                // 8 is View.GONE and 0 is View.VISIBLE: an empty list hides the recycler and shows
                // llEmpty, otherwise the reverse.
                this.fragment.recyclerView.setVisibility(8);
                this.fragment.llEmpty.setVisibility(0);
            } else {
                this.fragment.recyclerView.setVisibility(0);
                this.fragment.llEmpty.setVisibility(8);
            }
            // Re-sorting with the stored type runs once for every file in the event.
            this.fragment.sortFiles(FavouriteStore.getSortType(this.fragment.getActivity()));
        }
        ArrayList<String> arrayList3 = fileEvent.paths;
        // With no paths to remove, the handler ends after adding files.
        if (arrayList3 == null || arrayList3.size() == 0) {
            return;
        }
        // Paths are removed after the file loop.
        ArrayList<String> arrayList4 = fileEvent.paths;
        if (arrayList4 == null) {
            arrayList4 = new ArrayList<>();
        }
        // Removal runs only after every file has been processed.
        this.fragment.removeFiles(arrayList4);
    }
}
