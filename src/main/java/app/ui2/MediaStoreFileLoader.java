package app.ui2;

import android.database.Cursor;
import android.provider.MediaStore;

import com.velvatra.filego.FramgmentPro.Filled_TextFragment;

import java.util.ArrayList;

import model.MediaItem;
import storage.FavouriteStore;

/**
 * Worker that pulls file metadata from MediaStore.Files.
 *
 * Files whose paths end with one of the fragment's text extensions are loaded
 * into MediaItem objects, favourites are marked, and the fragment is then
 * continued on the UI thread.
 */
public final class MediaStoreFileLoader implements Runnable {

    public final Filled_TextFragment fragment;

    public MediaStoreFileLoader(Filled_TextFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Appends rows to fragment.items, then hands the list to TextSortTask on the UI thread.
     */
    @Override
    public void run() {
        // A fragment left before the load starts has no context to query with.
        if (fragment.getContext() == null) {
            return;
        }
        // Load user-saved favourite file paths
        ArrayList<String> favoritePaths = FavouriteStore.getFavourites(fragment.getActivity());
        // A null store is treated as no favourites, so the contains check below never sees null.
        if (favoritePaths == null) {
            favoritePaths = new ArrayList<>();
        }

        // Query all files ordered by modified time (descending)
        Cursor cursor = fragment.getContext()
                .getContentResolver()
                .query(
                        MediaStore.Files.getContentUri("external"),
                        new String[]{
                                MediaStore.Files.FileColumns.DATA,
                                MediaStore.Files.FileColumns.TITLE,
                                MediaStore.Files.FileColumns.DATE_MODIFIED,
                                MediaStore.Files.FileColumns.SIZE,
                                MediaStore.Files.FileColumns.MIME_TYPE
                        },
                        null,
                        null,
                        "LOWER(date_modified) DESC"
                );

        // A null cursor or an empty result adds nothing, but the UI-thread step below still runs.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                long size = cursor.getLong(
                        cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                );

                String path = cursor.getString(
                        cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                );

                // Skip invalid entries
                if (size == 0 || path == null)
                    continue;

                // Match only allowed text/document extensions
                boolean isValid = false;
                // A case-sensitive suffix match on the full path, so an uppercase extension does
                // not match a lowercase one.
                for (String ext : fragment.extensions) {
                    if (path.endsWith(ext)) {
                        isValid = true;
                        break;
                    }
                }
                if (!isValid)
                    continue;

                // Build MediaItem from row data
                String title = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE));
                String mime = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
                // MediaStore keeps DATE_MODIFIED in seconds, while File.lastModified() elsewhere
                // returns milliseconds.
                long modified = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED));

                MediaItem media = new MediaItem();
                media.name = title;
                media.path = path;
                media.size = size;
                media.dateModified = modified;

                // Mark favourite if exists in local store
                media.favourite = favoritePaths.contains(path);

                media.mimeType = mime;
                media.selected = false;
                media.selectionMode = false;

                // Items keep the query's newest-first order until TextSortTask runs.
                fragment.items.add(media);

            } while (cursor.moveToNext());

            cursor.close();
        }

        // Continue on the main thread
        if (fragment.getActivity() != null) {
            // When the fragment is detached the task is not posted, and the loaded items stay
            // unsorted.
            fragment.getActivity().runOnUiThread(new TextSortTask(fragment));
        }
    }
}
