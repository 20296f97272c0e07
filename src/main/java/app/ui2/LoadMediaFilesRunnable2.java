/*
 * Background load for the all-documents list. It queries MediaStore for every external file,
 * newest date_modified first, and keeps only rows whose path ends with one of the fragment's
 * extensions. Each kept row becomes an unselected MediaItem, flagged as a favourite when its path
 * is in the saved favourites, and is appended to fragment.fileItems. Sorting is then handed to a
 * SortAllDocumentsTask on the UI thread.
 */
package app.ui2;

import android.database.Cursor;
import android.provider.MediaStore;

import com.velvatra.filego.FramgmentPro.Filled_AllDocumentFragment;

import java.util.ArrayList;

import model.MediaItem;
import storage.FavouriteStore;

public final class LoadMediaFilesRunnable2 implements Runnable {
    public final Filled_AllDocumentFragment fragment;

    public LoadMediaFilesRunnable2(Filled_AllDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Filled_AllDocumentFragment fragment = this.fragment;
        // A fragment left before the load starts has no context to query with.
        if (fragment.getContext() == null) {
            return;
        }
        ArrayList<String> favourites = FavouriteStore.getFavourites(fragment.getActivity());
        // A null favourites list is replaced, so the contains check below never sees null.
        if (favourites == null) favourites = new ArrayList<>();
        Cursor cursor = fragment.getContext().getContentResolver().query(
                MediaStore.Files.getContentUri("external"),
                new String[]{"_data", "title", "date_modified", "_size", "mime_type"},
                null, null, "LOWER(date_modified) DESC");
        if (cursor != null && cursor.moveToFirst()) {
            do {
                long size = cursor.getLong(cursor.getColumnIndex("_size"));
                String path = cursor.getString(cursor.getColumnIndex("_data"));
                // Inside a do-while, continue jumps to cursor.moveToNext(), so skipped rows still
                // advance the cursor; rows of size zero and rows without a path are dropped.
                if (size == 0 || path == null) continue;
                boolean matched = false;
                // endsWith is case-sensitive, so each extension must match the case of the stored
                // path exactly.
                for (String ext : fragment.extensions) {
                    if (path.endsWith(ext)) {
                        matched = true;
                        break;
                    }
                }
                if (!matched) continue;
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String mimeType = cursor.getString(cursor.getColumnIndex("mime_type"));
                long date = cursor.getLong(cursor.getColumnIndex("date_modified"));
                MediaItem item = new MediaItem();
                item.name = title;
                item.path = path;
                item.size = size;
                item.dateModified = date;
                if (favourites.contains(path)) item.favourite = true; else item.favourite = false;
                item.mimeType = mimeType;
                item.selected = false;
                item.selectionMode = false;
                // Items are appended to the existing list; nothing here clears it first.
                fragment.fileItems.add(item);
            } while (cursor.moveToNext());
            cursor.close();
        }
        // If fragment.getActivity() returns null, no sort task is posted.
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new SortAllDocumentsTask(fragment));
        }
    }
}
