/*
 * Queries MediaStore's external files table newest-first and appends to the Excel fragment's
 * fileItems each non-empty file whose path ends with one of the fragment's extensions, marking
 * favourites from the stored list. When done it posts ExcelSortRunnable to the UI thread, so
 * sorting and display follow the load.
 */
package app.ui2;

import android.database.Cursor;
import android.provider.MediaStore;

import com.velvatra.filego.FramgmentPro.Filled_ExcelFragment;

import java.util.ArrayList;

import model.MediaItem;

import storage.FavouriteStore;

// Load Media Files Runnable
public final class LoadMediaFilesRunnable implements Runnable {
    public final Filled_ExcelFragment fragment;

    public LoadMediaFilesRunnable(Filled_ExcelFragment filled_ExcelFragment) {
        this.fragment = filled_ExcelFragment;
    }

    public final void run() {
        Filled_ExcelFragment filled_ExcelFragment = this.fragment;
        // A fragment left before the load starts has no context to query with.
        if (filled_ExcelFragment.getContext() == null) {
            return;
        }
        // A null favourites list becomes empty so contains can be called safely below.
        ArrayList<String> favourites = FavouriteStore.getFavourites(filled_ExcelFragment.getActivity());
        if (favourites == null) {
            favourites = new ArrayList<>();
        }

        // The projection holds only the five columns read below; each is found by name with
        // getColumnIndex.
        Cursor query = filled_ExcelFragment.getContext().getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_data", "title", "date_modified", "_size", "mime_type"}, null, null, "LOWER(date_modified) DESC");
        // A null cursor or an empty result skips the loop, but the sort is still posted.
        if (query != null && query.moveToFirst()) {
            do {
                long j = query.getLong(query.getColumnIndex("_size"));
                String string = query.getString(query.getColumnIndex("_data"));
                // Rows with zero size or no path are skipped.
                if (j != 0 && string != null) {
                    boolean z = false;
                    // The suffix match is case-sensitive, so a path ending .XLSX does not match an
                    // extension .xlsx; after a hit the loop keeps scanning but z stays true.
                    for (String endsWith : filled_ExcelFragment.extensions) {
                        if (string.endsWith(endsWith)) {
                            z = true;
                        }
                    }
                    if (z) {
                        String string2 = query.getString(query.getColumnIndex("title"));
                        String string3 = query.getString(query.getColumnIndex("mime_type"));
                        long j2 = query.getLong(query.getColumnIndex("date_modified"));
                        MediaItem mediaItem = new MediaItem();
                        mediaItem.name = string2;
                        mediaItem.path = string;
                        mediaItem.size = j;
                        mediaItem.dateModified = j2;
                        // Favourite status is an exact, case-sensitive match of the path against
                        // the stored list.
                        if (favourites.contains(string)) {
                            mediaItem.favourite = true;
                        } else {
                            mediaItem.favourite = false;
                        }
                        mediaItem.mimeType = string3;
                        mediaItem.selected = false;
                        mediaItem.selectionMode = false;
                        // Items are appended to whatever fileItems already holds.
                        filled_ExcelFragment.fileItems.add(mediaItem);
                    }
                }
            } while (query.moveToNext());
            query.close();
        }

        // A detached fragment has no activity, so no sort is posted.
        if (filled_ExcelFragment.getActivity() != null) {
            filled_ExcelFragment.getActivity().runOnUiThread(new ExcelSortRunnable(filled_ExcelFragment));
        }
    }
}
