/*
 * Fills the PDF fragment's list from the media store and then sorts it on the UI thread. It reads
 * path, title, date, size and mime type from the external files table. Rows with a non-zero size
 * and a path ending in one of the fragment's extensions become MediaItems, flagged from the stored
 * favourites. A SortFilesRunnable is posted afterwards.
 */
package app.ui2;

import android.database.Cursor;
import android.provider.MediaStore;

import com.velvatra.filego.FramgmentPro.Filled_PdfFragment;

import java.util.ArrayList;

import model.MediaItem;
import storage.FavouriteStore;

public final class PdfMediaQueryRunnable implements Runnable {
    public final Filled_PdfFragment fragment;

    public PdfMediaQueryRunnable(Filled_PdfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // A fragment left before the load starts has no context to query with.
        if (fragment.getContext() == null) {
            return;
        }
        ArrayList<String> favourites = FavouriteStore.getFavourites(fragment.getActivity());
        ArrayList<String> favouriteList;
        if (favourites == null) {
            favouriteList = new ArrayList<>();
        } else {
            favouriteList = favourites;
        }
        // No selection is passed, so every row of the table is read and the filtering happens in
        // the loop below.
        Cursor cursor = fragment.getContext().getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{"_data", "title", "date_modified", "_size", "mime_type"}, null,
                null, "LOWER(date_modified) DESC");
        if (cursor != null && cursor.moveToFirst()) {
            do {
                long size;
                String matchedExtension;
                size = cursor.getLong(cursor.getColumnIndex("_size"));
                String path = cursor.getString(cursor.getColumnIndex("_data"));
                // Rows of zero size or without a path are skipped before the extension test.
                if (size != 0L && path != null) {
                    String[] extensions = fragment.extensions;
                    int count = extensions.length;
                    int i = 0;
                    // Stops at the first extension the path ends with, and matchedExtension is
                    // used only as a found/not-found flag.
                    while (true) {
                        if (i >= count) {
                            matchedExtension = null;
                            break;
                        }
                        String extension = extensions[i];
                        if (path.endsWith(extension)) {
                            matchedExtension = extension;
                            break;
                        }
                        i++;
                    }

                    if (matchedExtension != null) {
                        String title = cursor.getString(cursor.getColumnIndex("title"));
                        String mimeType = cursor.getString(cursor.getColumnIndex("mime_type"));
                        long dateModified = cursor.getLong(cursor.getColumnIndex("date_modified"));
                        MediaItem mediaItem = new MediaItem();
                        mediaItem.name = title;
                        mediaItem.path = path;
                        mediaItem.size = size;
                        // The media store's date_modified column holds seconds since the epoch.
                        mediaItem.dateModified = dateModified;
                        if (favouriteList.contains(path)) {
                            mediaItem.favourite = true;
                        } else {
                            mediaItem.favourite = false;
                        }
                        mediaItem.mimeType = mimeType;
                        mediaItem.selected = false;
                        mediaItem.highlighted = false;
                        // This method never clears fileItems, so rows are appended, in query
                        // order, after whatever the list already holds.
                        fragment.fileItems.add(mediaItem);
                    }
                }
            }
            while (cursor.moveToNext());
            cursor.close();
        }
        // getActivity() is null once the fragment is detached, and then no sort is posted.
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new SortFilesRunnable(fragment));
        }
    }
}
