/*
 * Loads presentation-type files for the PPT fragment from the media store. It queries all external
 * files newest first and keeps rows with a non-zero size and a path ending in one of
 * frag.extensions. It appends a MediaItem for each to frag.files, with its favourite flag taken
 * from the saved favourites. Once the cursor is read, PptSortTask is posted to the UI thread.
 */
package app.ui2;

import android.database.Cursor;
import android.provider.MediaStore;

import com.velvatra.filego.FramgmentPro.Filled_PptFragment;

import storage.FavouriteStore;
import model.MediaItem;

import java.util.ArrayList;

public final class PptFileScanTask implements Runnable {
  /**
   * Supplies the context, the extension list and the target list.
   */
  public final Filled_PptFragment fragment;

  public PptFileScanTask(Filled_PptFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    Filled_PptFragment frag = this.fragment;
    // A fragment left before the load starts has no context to query with.
    if (frag.getContext() == null) {
      return;
    }
    // Read once before the query so each row is checked against the same list. A null result is
    // replaced by an empty list, so no item is marked as favourite.
    ArrayList<String> favouritePathList = FavouriteStore.getFavourites(frag.getActivity());
    if (favouritePathList == null) {
      favouritePathList = new ArrayList<>();
    }
    // No selection is passed, so every external file row comes back and filtering is done in Java.
    // The sort orders by the lowercased modification time, newest first.
    Cursor query = frag
        .getContext()
        .getContentResolver()
        .query(
            MediaStore.Files.getContentUri("external"),
            new String[] {"_data", "title", MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.MIME_TYPE},
            null, null, "LOWER(date_modified) DESC");
    if (query != null && query.moveToFirst()) {
      do {
        long j = query.getLong(query.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
        String string = query.getString(query.getColumnIndex(MediaStore.Files.FileColumns.DATA));
        // Rows with size 0 or no path are skipped before any extension test.
        if (j != 0 && string != null) {
          boolean matched = false;
          String[] extensions = frag.extensions;
          // endsWith is case-sensitive, so a path ending ".PPT" matches only if that exact suffix
          // is in extensions.
          for (String extension : extensions) {
            if (string.endsWith(extension)) {
              matched = true;
              break;
            }
          }
          if (matched) {
            String string2 =
                query.getString(query.getColumnIndex(MediaStore.Files.FileColumns.TITLE));
            String string3 =
                query.getString(query.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
            long j2 =
                query.getLong(query.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED));
            MediaItem mediaItem = new MediaItem();
            mediaItem.name = string2;
            mediaItem.path = string;
            mediaItem.size = j;
            mediaItem.dateModified = j2;
            // A favourite needs an exact, case-sensitive match in the saved path list.
            if (favouritePathList.contains(string)) {
              mediaItem.favourite = true;
            } else {
              mediaItem.favourite = false;
            }
            mediaItem.mimeType = string3;
            mediaItem.selected = false;
            mediaItem.selectionMode = false;
            // Items are appended, and frag.files is not cleared here, so whatever it held before
            // the run stays in it.
            frag.files.add(mediaItem);
          }
        }
      } while (query.moveToNext());
      query.close();
    }
    // Sorting is posted with runOnUiThread. When getActivity() is null, nothing is posted.
    if (this.fragment.getActivity() != null) {
      this.fragment.getActivity().runOnUiThread(new PptSortTask(this.fragment));
    }
  }
}
