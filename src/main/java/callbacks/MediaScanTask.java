/*
 * Fills the search screen of a Filled_SearchActivity from the MediaStore external files table.
 * Each row's path is filtered and checked on disk, then turned into a FileItem2 with its MIME type
 * and its favourite flag from FavouriteStore. Each item is added to allFiles, and also to
 * searchResults while the search box is empty. View refreshes are posted with runOnUiThread, a
 * SearchResultsUpdateTask2 after each accepted file and a SearchResultsUpdateTask once at the end.
 */
package callbacks;

import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import com.velvatra.filego.Ui.Actvity.Filled_SearchActivity;

import storage.FavouriteStore;
import storage.FileUtils;
import model.FileItem2;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public final class MediaScanTask implements Runnable {
    public final Filled_SearchActivity activity;

    public MediaScanTask(Filled_SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Filled_SearchActivity activity = this.activity;
        activity.getClass();
        Calendar instance = Calendar.getInstance();
        instance.set(6, instance.get(6) - 6);
        instance.getTime();
        // Only the path and modification-time columns are read, with rows ordered by
        // LOWER(date_modified) descending.
        Cursor cursor = activity.getContentResolver()
                .query(MediaStore.Files.getContentUri("external"), new String[]{"_data", "date_modified"}, null, null,
                        "LOWER(date_modified) DESC");
        String androidDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android";
        if (cursor != null) {
            // Favourites are loaded once per scan and matched by exact path string; a null result
            // counts as no favourites.
            ArrayList<String> favourites = FavouriteStore.getFavourites(activity);
            if (favourites == null) {
                favourites = new ArrayList<>();
            }
            // An empty cursor, or one that cannot move to its first row, is closed at once; the
            // final update below still runs.
            if (cursor.getCount() <= 0 || !cursor.moveToFirst()) {
                cursor.close();
            } else {
                do {
                    String path = cursor.getString(cursor.getColumnIndex("_data"));
                    // Skip anything inside the Android data folder
                    if (path != null && !androidDir.toLowerCase().contains(path.toLowerCase())
                            && !path.toLowerCase().contains(androidDir.toLowerCase())) {
                        // Paths reaching here neither lie inside the Android folder nor form part
                        // of its path, compared ignoring case, so the storage root itself is
                        // skipped too.
                        File file = new File(path);
                        // isFile drops directories and rows whose file is no longer on disk.
                        if (file.isFile()) {
                            String fileFormat = FileUtils.getMimeType(file.getPath());
                            FileItem2 item = new FileItem2();
                            item.name = file.getName();
                            item.path = file.getPath();
                            if (favourites.contains(file.getPath())) {
                                item.favourite = true;
                            } else {
                                item.favourite = false;
                            }
                            if (file.isDirectory()) {
                                item.isDirectory = true;
                            } else {
                                item.isDirectory = false;
                            }
                            item.selected = false;
                            item.checked = false;
                            item.fileFormat = fileFormat;
                            activity.allFiles.add(item);
                            // While the search box is empty, each scanned file also goes straight
                            // into searchResults.
                            if (activity.edtSearch.getText().toString().length() == 0) {
                                activity.searchResults.add(item);
                            }
                            // One UI update is queued for each accepted file: a scan that accepts
                            // 500 files posts 500 SearchResultsUpdateTask2 runs.
                            activity.runOnUiThread(new SearchResultsUpdateTask2(activity));
                        }
                    }
                } while (cursor.moveToNext());
                cursor.close();
            }
        }
        // Also runs when the query gave no cursor, so the screen always gets a final update.
        activity.runOnUiThread(new SearchResultsUpdateTask(activity));
    }
}
