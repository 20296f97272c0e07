/*
 * Scans the MediaStore external files table for paths ending in .apk and builds an ApkItem for
 * each one that is visible and non-empty. Each item's favourite flag is set by matching its path
 * against the list from FavouriteStore. The finished list goes into Filled_ApkActivity's apkList
 * field, and only then is ApkListUpdateTask posted to the UI thread.
 */
package callbacks;

import android.database.Cursor;
import android.provider.MediaStore;

import com.velvatra.filego.Ui.Actvity.Filled_ApkActivity;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import model.ApkItem;
import storage.FavouriteStore;

/* Vyhledá v MediaStore všechny soubory .apk a předá je aktivitě. */
public final class ApkScanTask implements Runnable {

    public final Filled_ApkActivity activity;

    public ApkScanTask(Filled_ApkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Filled_ApkActivity activity = this.activity;
        ArrayList<ApkItem> tempList = new ArrayList();
        // A null favourites list is replaced with an empty one, so the contains check in the loop
        // never dereferences null.
        ArrayList<String> mFavList = FavouriteStore.getFavourites(activity);
        if (mFavList == null) {
            mFavList = new ArrayList();
        }
        // Only the _data column is requested and no selection is passed, so every external file
        // row comes back and the .apk filter runs in Java on each path.
        Cursor cursor = activity.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_data"}, null, null, null);
        // A null or empty cursor skips the loop, and the empty tempList is still assigned to the
        // activity below.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String str = cursor.getString(cursor.getColumnIndex("_data"));
                if (str != null && str.endsWith(".apk")) {
                    File file = new File(str);
                    // Names starting with a dot are skipped, and so are zero-length files;
                    // File.length also returns 0 for a path that no longer exists, so stale rows
                    // drop out here too.
                    if (!file.getName().startsWith(".") && file.length() != 0) {
                        ApkItem mItem = new ApkItem();
                        mItem.name = file.getName();
                        mItem.path = file.getPath();
                        mItem.selectionMode = false;
                        mItem.size = file.length();
                        try {
                            // Formatting to whole seconds and parsing back drops the milliseconds,
                            // so a lastModified ending in 123 ms becomes a Date ending in 000; on
                            // ParseException the date is left unassigned.
                            mItem.date = sdf.parse(sdf.format(Long.valueOf(file.lastModified())));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        mItem.checked = false;
                        if (mFavList.contains(file.getPath())) {
                            mItem.isFavourite = true;
                        } else {
                            mItem.isFavourite = false;
                        }
                        tempList.add(mItem);
                    }

                }
                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // The list is stored before the UI update is posted.
        activity.apkList = tempList;
        activity.runOnUiThread(new ApkListUpdateTask(activity));
    }
}
