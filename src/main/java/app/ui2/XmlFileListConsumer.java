/*
 * Merges a FileEvent into the XML fragment's list. Each new regular file whose path ends with one
 * of the fragment's extensions becomes a MediaItem at the top of the list. The item is marked
 * favourite when its path is in the stored favourites. After that, the event's removed paths are
 * passed to the fragment's removeFiles.
 */
package app.ui2;

import android.view.View;

import com.velvatra.filego.FramgmentPro.Filled_XmlFragment;

import java.io.File;
import java.util.ArrayList;

import events.FileEvent;
import model.MediaItem;
import storage.FavouriteStore;
import storage.FileUtils;
import io.reactivex.functions.Consumer;

public final class XmlFileListConsumer implements Consumer<Object> {
  public final Filled_XmlFragment fragment;

  public XmlFileListConsumer(Filled_XmlFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object event) {
    FileEvent fileEvent = (FileEvent) event;
    // An event without new files and without removed paths returns here.
    if ((fileEvent.files == null || fileEvent.files.size() == 0)
        && (fileEvent.paths == null || fileEvent.paths.size() == 0)) return;

    // New files
    ArrayList<File> files = fileEvent.files;
    // An event that carries only removed paths gets an empty list here, so the loop is skipped.
    if (fileEvent.files == null) {
      files = new ArrayList<File>();
    }
    ArrayList<String> favourites = FavouriteStore
        .getFavourites(fragment.getActivity());
    // With no stored favourites, every new item is marked as not a favourite.
    if (favourites == null) favourites = new ArrayList<String>();
    for (File f : files) {
      boolean isRightFormat = false;
      if (f.isFile() && f.getPath() != null) {
        final Filled_XmlFragment dc = fragment;
        for (String ext : dc.extensions) {
          // This is a case-sensitive suffix test, and the first matching extension ends the
          // search.
          if (f.getPath().endsWith(ext)) {
            isRightFormat = true;
            break;
          }
        }
      }

      if (isRightFormat) {
        MediaItem item = new MediaItem();
        item.name = f.getName();
        item.path = f.getPath();
        item.size = f.length();
        item.dateModified = f.lastModified();
        // file favList
        if (favourites.contains(f.getPath())) {
          item.favourite = true;
        } else {
          item.favourite = false;

        }

        item.mimeType = FileUtils.getMimeType(f.getPath());
        item.selected = false;
        item.selectionMode = false;
        // Index 0 puts the newest file first until the sort below reorders the list.
        fragment.fileItems.add(0, item);

      }

      // This refresh, the visibility toggle and the re-sort run once per file in the event,
      // including files that were rejected.
      if (fragment.adapter != null)
        fragment.adapter.notifyDataSetChanged();
      else {
        fragment.updateFileList();
      }
      if (fragment.fileItems != null && fragment.fileItems.size() != 0) {
        fragment.recyclerView.setVisibility(View.VISIBLE);
        fragment.llEmpty.setVisibility(View.GONE);
      } else {
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.llEmpty.setVisibility(View.VISIBLE);
      }
      // Sorting uses the sort type stored in FavouriteStore.
      fragment.sortFiles(FavouriteStore.getSortType(fragment.getActivity()));
    }

    // Removed files
    if (fileEvent.paths != null && fileEvent.paths.size() != 0) {
      ArrayList<String> deletePaths = new ArrayList<String>();
      if (fileEvent.paths != null) {
        deletePaths = fileEvent.paths;
      }
      // Removal runs after the additions, so a path that is both added and listed for removal in
      // the same event is taken out again.
      fragment.removeFiles(deletePaths);
    }

  }
}
