/*
 * Queries MediaStore images for path, modification time, display name and size, builds a FileEntry
 * for each non-empty one with its favourite flag, and groups them in the activity's imagesByDate
 * map under a day header. After the query, the activity is told loading finished and
 * ImageRefreshTask is posted. The activity's image fields are then replaced with fresh empty
 * containers. The thread spins until ImageDataService.loadingFinished reads true, then posts
 * ImageRefreshTask2.
 */
package callbacks;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import com.velvatra.filego.Ui.Actvity.Filled_ImageActivity;
import com.velvatra.filego.service.ImageDataService;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import model.FileEntry;
import storage.FavouriteStore;

/* Načte obrázky z MediaStore a seskupí je podle data změny. */
public final class ImageLoadTask implements Runnable {

    public final Filled_ImageActivity activity;

    public ImageLoadTask(Filled_ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Filled_ImageActivity activity = this.activity;
        // Both containers are replaced at the start, so the grouping below always starts from an
        // empty map.
        activity.imageList = new ArrayList();
        activity.imagesByDate = new LinkedHashMap();
        // Despite its name, this array is the query projection; the sort order is the last query
        // argument.
        String[] SORT_ORDER = new String[]{"_data", "date_modified", "_display_name", "_size"};
        // API 29 and above uses the external volume content URI, and older releases the
        // EXTERNAL_CONTENT_URI constant.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.Images.Media.getContentUri("external") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = activity.getContentResolver().query(uri, SORT_ORDER, null, null, "LOWER(date_modified) DESC");
        // The header keeps only month, day and year, so every image changed on the same calendar
        // day shares one key.
        Format f = new SimpleDateFormat("MMM dd, yyyy");
        if (cursor != null) {
            ArrayList<String> mFavList = FavouriteStore.getFavourites(activity);
            if (mFavList == null) {
                mFavList = new ArrayList();
            }
            cursor.moveToFirst();
            ArrayList<FileEntry> sectionsList = new ArrayList();
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                long size = cursor.getLong(cursor.getColumnIndex("_size"));
                // Rows with a size of 0 are skipped entirely, so they never get a header or a
                // favourite lookup.
                if (size != 0) {

                    String filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    String displayName = cursor.getString(cursor.getColumnIndex("_display_name"));
                    Log.e("imagesize", "size: " + size);
                    // MediaStore date_modified is in seconds; multiplying by 1000 gives
                    // milliseconds, e.g. 1,000 s becomes 1,000,000 ms, which is what the formatter
                    // and timestamp expect.
                    long dateModified = cursor.getLong(cursor.getColumnIndex("date_modified")) * 1000;
                    String header = f.format(dateModified);
                    FileEntry mItem = new FileEntry();
                    mItem.path = filePath;
                    mItem.name = displayName;
                    mItem.size = size;
                    mItem.timestamp = dateModified;
                    if (mFavList.contains(filePath)) {
                        mItem.favourite = true;
                    } else {
                        mItem.favourite = false;
                    }
                    sectionsList.add(mItem);
                    ArrayList<FileEntry> mList;
                    // A LinkedHashMap keeps headers in first-seen order, so groups follow the
                    // cursor's sort order, and each item is appended to its group's list.
                    if (activity.imagesByDate.containsKey(header)) {
                        mList = (ArrayList) activity.imagesByDate.get(header);
                        // A header mapped to null still gets a fresh list instead of throwing on
                        // add.
                        if (mList == null) {
                            mList = new ArrayList();
                        }
                        mList.add(mItem);
                        activity.imagesByDate.put(header, mList);
                    } else {
                        mList = new ArrayList();
                        mList.add(mItem);
                        activity.imagesByDate.put(header, mList);
                    }
                }
                cursor.moveToNext();
            }
            cursor.close();
        }
        activity.onImagesLoaded();
        activity.runOnUiThread(new ImageRefreshTask(activity));
        activity.imageList = new ArrayList();
        activity.imagesByDate = new LinkedHashMap();

        // čeká, dokud služba nedokončí načítání dat
        while (!ImageDataService.loadingFinished) {
        }
        // This second refresh is posted only after the loop above sees loadingFinished become
        // true.
        activity.runOnUiThread(new ImageRefreshTask2(activity));
    }
}
