/*
 * Queries the media store for external audio, sorted by the date_modified clause in descending
 * order. Each row with a non-zero size becomes a FileItem appended to the activity's audioList. An
 * item is marked favourite when its path appears in the stored favourites. Finally
 * AudioListRefresher is posted to the UI thread, even when the query returns no cursor. audioList
 * is appended to here, never cleared.
 */
package callbacks;

import android.database.Cursor;
import android.provider.MediaStore;

import com.velvatra.filego.Ui.Actvity.Filled_AudioActivity;

import java.util.ArrayList;

import model.FileItem;
import storage.FavouriteStore;

public final class AudioScanTask implements Runnable {
    public final Filled_AudioActivity activity;

    public AudioScanTask(Filled_AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Cursor cursor = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Audio.Media.DATA, "album", "artist", "album_id", "date_modified", MediaStore.Audio.Media.SIZE},
                        null, null, "LOWER(date_modified) DESC");
        if (cursor != null) {
            ArrayList<String> favouritePaths = FavouriteStore.getFavourites(activity);
            // A null favourites result is replaced by an empty list, so every item is then marked
            // not favourite.
            if (favouritePaths == null) {
                favouritePaths = new ArrayList<>();
            }
            while (cursor.moveToNext()) {
                // "_size" is the SIZE column of the projection; rows reporting 0 bytes are skipped
                // entirely.
                long size = cursor.getLong(cursor.getColumnIndex("_size"));
                if (size != 0) {
                    FileItem item = new FileItem();
                    String path = cursor.getString(0);
                    // The album and artist values are read but not kept.
                    cursor.getString(1); // album
                    cursor.getString(2); // artist
                    Long albumId = cursor.getLong(3);
                    // The stored value is in seconds and is scaled to milliseconds, so 5 becomes
                    // 5000.
                    long dateModified = 1000 * cursor.getLong(cursor.getColumnIndex("date_modified"));
                    // The name is the text after the last slash, so "/music/a.mp3" gives "a.mp3".
                    // A path without a slash gives lastIndexOf -1, so the whole path is kept.
                    item.name = path.substring(path.lastIndexOf("/") + 1);
                    item.path = path;
                    if (favouritePaths.contains(path)) {
                        item.favourite = true;
                    } else {
                        item.favourite = false;
                    }
                    item.selected = false;
                    item.selectable = false;
                    item.size = size;
                    item.dateModified = dateModified;
                    item.albumId = albumId;
                    activity.audioList.add(item);
                }
            }
            cursor.close();
        }
        activity.runOnUiThread(new AudioListRefresher(activity));
    }
}
