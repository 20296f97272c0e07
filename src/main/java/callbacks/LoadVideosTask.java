/*
 * Builds the video screen's date-grouped list from the media store. It replaces groupedItems with
 * a new insertion-ordered map and reads every video row. Each row becomes a FileEntry with a
 * formatted duration, size, parsed date and favourite flag, filed under its day label. It then
 * calls rebuildItemList on the running thread and posts VideoUpdateTask to the UI thread.
 */
package callbacks;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.velvatra.filego.Ui.Actvity.Filled_VideoActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import model.FileEntry;
import storage.FavouriteStore;

public final class LoadVideosTask implements Runnable {
    public final Filled_VideoActivity activity;

    public LoadVideosTask(Filled_VideoActivity filled_VideoActivity) {
        this.activity = filled_VideoActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Filled_VideoActivity filled_VideoActivity = this.activity;
        filled_VideoActivity.getClass();
        // LinkedHashMap keeps day groups in the order their first row arrives, which follows the
        // query's sort order.
        filled_VideoActivity.groupedItems = new LinkedHashMap<>();
        // API level 29 and higher use getContentUri("external"); older versions use
        // EXTERNAL_CONTENT_URI.
        Uri uri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Video.Media.getContentUri("external") : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] strArr = {"_data", "_display_name", "_data", "duration", "date_modified", "_size"};
        Cursor cursor = filled_VideoActivity.getContentResolver().query(uri, strArr, null, null, "LOWER(date_modified) DESC");
        if (cursor != null) {
            // Favourite paths are loaded once before the loop; a null result becomes an empty
            // list, so contains below needs no null check.
            ArrayList<String> favourites = FavouriteStore.getFavourites(filled_VideoActivity);
            if (favourites == null) {
                favourites = new ArrayList<>();
            }
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_data");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("duration");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String string = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                String string2 = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                int i = cursor.getInt(columnIndexOrThrow2);
                long j2 = cursor.getLong(cursor.getColumnIndex("_size"));
                // Seconds times 1000 give the milliseconds that SimpleDateFormat expects, e.g. 90
                // becomes 90000.
                long j = cursor.getLong(cursor.getColumnIndex("date_modified")) * 1000;
                // format is the group key at day precision, so all videos modified on the same
                // calendar day share one list; format2 adds the time to the second.
                String format = new SimpleDateFormat("MMM dd, yyyy").format(Long.valueOf(j));
                String format2 = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss").format(Long.valueOf(j));
                String strFormatDuration = filled_VideoActivity.formatDuration(i);
                FileEntry fileEntry = new FileEntry();
                fileEntry.path = string;
                fileEntry.name = string2;
                cursor.getString(columnIndexOrThrow);
                fileEntry.duration = strFormatDuration;
                fileEntry.size = j2;
                try {
                    // Parsing format2 back gives a Date cut to whole seconds; on ParseException
                    // the date field is not assigned.
                    fileEntry.date = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss").parse(format2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Favourite status is decided by an exact match of the path string.
                if (favourites.contains(string)) {
                    fileEntry.favourite = true;
                } else {
                    fileEntry.favourite = false;
                }
                // An existing key whose list is null gets a new list before the entry is added.
                if (filled_VideoActivity.groupedItems.containsKey(format)) {
                    ArrayList<FileEntry> arrayList = filled_VideoActivity.groupedItems.get(format);
                    if (arrayList == null) {
                        arrayList = new ArrayList<>();
                    }
                    arrayList.add(fileEntry);
                    filled_VideoActivity.groupedItems.put(format, arrayList);
                } else {
                    ArrayList<FileEntry> arrayList2 = new ArrayList<>();
                    arrayList2.add(fileEntry);
                    filled_VideoActivity.groupedItems.put(format, arrayList2);
                }
                cursor.moveToNext();
            }
            cursor.close();
        }
        // rebuildItemList runs on this task's thread before the UI update is posted.
        filled_VideoActivity.rebuildItemList();
        // The views are updated by VideoUpdateTask on the UI thread.
        filled_VideoActivity.runOnUiThread(new VideoUpdateTask(filled_VideoActivity));
    }
}
