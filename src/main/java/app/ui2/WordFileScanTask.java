/*
 * Runs off the UI thread and fills the Word fragment's fileItems from one media-store query over
 * external files, most recently modified first. A row is kept when it has a non-null path, a
 * nonzero size and a path ending in any of fragment.extensions. Its favourite flag comes from the
 * list FavouriteStore returns for the activity. UiUpdateTask later reads the same fileItems list
 * on the UI thread.
 */
package app.ui2;

import android.database.Cursor;
import android.provider.MediaStore;
import com.velvatra.filego.FramgmentPro.Filled_WordFragment;
import java.util.ArrayList;
import model.MediaItem;
import storage.FavouriteStore;

/**
 * Lists the Word tab's files from the media store (rows of any size but 0 whose path ends in one
 * of the tab's extensions), marks favourites, then sorts on the UI thread through UiUpdateTask.
 */
public final class WordFileScanTask implements Runnable {
    public final Filled_WordFragment fragment;

    public WordFileScanTask(Filled_WordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // A fragment left before the load starts has no context to query with.
        if (fragment.getContext() == null) {
            return;
        }
        // Read once before the loop. contains compares exact path strings, so a path that differs
        // only in case counts as not favourite.
        ArrayList<String> favourites = FavouriteStore.getFavourites(fragment.getActivity());
        Cursor query = fragment.getContext().getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{"_data", "title", "date_modified", "_size", "mime_type"}, null, null, "LOWER(date_modified) DESC");
        if (query != null && query.moveToFirst()) {
            do {
                long size = query.getLong(query.getColumnIndex("_size"));
                String path = query.getString(query.getColumnIndex("_data"));
                if (size != 0 && path != null) {
                    boolean matched = false;
                    // The loop does not stop at the first hit, and any one matching suffix is
                    // enough. With extensions such as .doc and .docx, report.docx matches only the
                    // second, and that is sufficient.
                    for (String extension : fragment.extensions) {
                        if (path.endsWith(extension)) {
                            matched = true;
                        }
                    }
                    if (matched) {
                        MediaItem mediaItem = new MediaItem();
                        mediaItem.name = query.getString(query.getColumnIndex("title"));
                        mediaItem.path = path;
                        mediaItem.size = size;
                        mediaItem.dateModified = query.getLong(query.getColumnIndex("date_modified"));
                        mediaItem.favourite = favourites.contains(path);
                        mediaItem.mimeType = query.getString(query.getColumnIndex("mime_type"));
                        // Items are appended to whatever fileItems already holds; nothing here
                        // clears the list first.
                        fragment.fileItems.add(mediaItem);
                    }
                }
            } while (query.moveToNext());
            query.close();
        }
        // If the fragment lost its activity during the scan, the collected items stay in
        // fileItems, but no UI update is posted.
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new UiUpdateTask(fragment));
        }
    }
}
