/*
 * Reacts to a file event on the audio screen by editing the activity's shared audioList and
 * refreshing its views. For reported files, unless the event type is 3, it queries the media store
 * for all audio rows and matches each file path case-insensitively. It loads album art for each
 * match, appends it, re-sorts by the saved sort type and refreshes. For reported paths, it removes
 * matching items and refreshes again. Both halves can run on one event, in that order, and both
 * read and write the activity's list, adapter and views directly.
 */
package callbacks;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.Ui.Actvity.Filled_AudioActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import callbacks2.Observer;
import events.FileEvent;
import model.FileItem;
import storage.FavouriteStore;

public final class AudioLoadCallback implements Observer {
    public final Filled_AudioActivity activity;

    public AudioLoadCallback(Filled_AudioActivity filled_AudioActivity) {
        this.activity = filled_AudioActivity;
    }

    @Override // callbacks2.Observer
    public final void accept(Object obj) {
        Filled_AudioActivity filled_AudioActivity = this.activity;
        FileEvent event = (FileEvent) obj;
        ArrayList<File> files = event.files;
        // Type 3 events skip this add half even when files are present; the removal half below
        // still runs.
        if (files != null && files.size() != 0 && event.type != 3) {
            ArrayList<File> eventFiles = event.files;
            ArrayList<File> fileList = eventFiles == null ? new ArrayList<>() : eventFiles;
            Context context = filled_AudioActivity;
            ArrayList<FileItem> audioList = new ArrayList<>();
            // Every audio row is read, not just the reported files; matching against the event
            // happens afterwards.
            Cursor cursor = context.getContentResolver()
                    .query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    new String[]{"_data", "album", "artist", "album_id", "date_modified", "_size"}, null, null,
                    "LOWER(date_modified) DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long size = cursor.getLong(cursor.getColumnIndex("_size"));
                    // Rows reporting zero size are left out, so such a file can never be matched
                    // and added.
                    if (size != 0L) {
                        FileItem item = new FileItem();
                        String path = cursor.getString(0);
                        cursor.getString(1);
                        cursor.getString(2);
                        Long albumId = cursor.getLong(3);
                        // The name is the text after the last slash, e.g. /sdcard/Music/a.mp3
                        // gives a.mp3; a path with no slash is kept whole, since lastIndexOf
                        // returns -1 and substring(0) is used.
                        item.name = path.substring(path.lastIndexOf("/") + 1);
                        item.path = path;
                        item.selected = false;
                        item.favourite = false;
                        item.size = size;
                        // The media store gives seconds; multiplying by 1000 makes milliseconds,
                        // e.g. 1234 becomes 1234000.
                        item.dateModified = cursor.getLong(cursor.getColumnIndex("date_modified")) * 1000L;
                        item.albumId = albumId;
                        audioList.add(item);
                    }
                }
                cursor.close();
            }
            // add the media store entry of each reported file, with its album art
            for (int i = 0; i < fileList.size(); i++) {
                File file = fileList.get(i);
                int j = 0;
                while (j < audioList.size()) {
                    // Paths are compared ignoring case; the first match wins, and the break below
                    // ends the scan for that file.
                    if (!file.getPath().equalsIgnoreCase(audioList.get(j).path)) {
                        j++;
                        continue;
                    }
                    FileItem item = audioList.get(j);
                    Bitmap bitmap = null;
                    try {
                        // Album art is fetched from the albumart content URI with the album id
                        // appended; a FileNotFoundException leaves the thumbnail null.
                        bitmap = MediaStore.Images.Media.getBitmap(filled_AudioActivity.getContentResolver(),
                                ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), item.albumId));
                    } catch (FileNotFoundException e) {
                        // the track has no album art
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    item.thumbnail = bitmap;
                    // audioList is not checked for an existing item with the same path, so a file
                    // reported twice yields two items.
                    filled_AudioActivity.audioList.add(item);
                    break;
                }
            }
            ArrayList<FileItem> audioItems = filled_AudioActivity.audioList;
            if (audioItems != null && audioItems.size() != 0) {
                // Sort types 1 and unknown values use sortDefault, 2 sorts by name descending, 3
                // and 4 by size descending and ascending, and 5 and 6 call sortByDate(true) and
                // sortByDate(false).
                switch (FavouriteStore.getSortType(filled_AudioActivity)) {
                    case 1:
                        filled_AudioActivity.sortDefault();
                        break;
                    case 2:
                        Collections.sort(filled_AudioActivity.audioList, new ItemNameComparator());
                        break;
                    case 3:
                        Collections.sort(filled_AudioActivity.audioList, new ReverseSizeComparator());
                        break;
                    case 4:
                        Collections.sort(filled_AudioActivity.audioList, new SizeComparator());
                        break;
                    case 5:
                        filled_AudioActivity.sortByDate(true);
                        break;
                    case 6:
                        filled_AudioActivity.sortByDate(false);
                        break;
                    default:
                        filled_AudioActivity.sortDefault();
                        break;
                }
            }
            RecyclerView.Adapter adapter = filled_AudioActivity.adapter;
            // With no adapter yet, rebuildList is called instead of notifying.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                filled_AudioActivity.rebuildList();
            }
            ArrayList<FileItem> shownItems = filled_AudioActivity.audioList;
            if (shownItems != null && shownItems.size() != 0) {
                // Visibility 0 is VISIBLE and 8 is GONE: the list shows when it has items, and the
                // empty layout shows otherwise.
                filled_AudioActivity.recyclerView.setVisibility(0);
                filled_AudioActivity.llEmpty.setVisibility(8);
            } else {
                filled_AudioActivity.recyclerView.setVisibility(8);
                filled_AudioActivity.llEmpty.setVisibility(0);
            }
        }
        // Removal half: each listed path removes at most one item.
        ArrayList<String> paths = event.paths;
        if (paths != null && paths.size() != 0) {
            ArrayList<String> removedPaths = event.paths;
            if (removedPaths == null) {
                removedPaths = new ArrayList<>();
            }
            ArrayList<FileItem> audioItems = filled_AudioActivity.audioList;
            // When audioList is already empty, nothing is removed and the views are not refreshed
            // here.
            if (audioItems != null && audioItems.size() != 0) {
                // drop the items whose files were removed
                for (int i = 0; i < removedPaths.size(); i++) {
                    for (int j = 0; j < filled_AudioActivity.audioList.size(); j++) {
                        // Only the first case-insensitive match per path is removed; the break
                        // also keeps remove(j) from shifting items under the running index.
                        if (filled_AudioActivity.audioList.get(j).path.equalsIgnoreCase(removedPaths.get(i))) {
                            filled_AudioActivity.audioList.remove(j);
                            break;
                        }
                    }
                }
                // The same refresh and visibility toggle as the add half runs once, after all
                // removals.
                RecyclerView.Adapter adapter = filled_AudioActivity.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    filled_AudioActivity.rebuildList();
                }
                ArrayList<FileItem> shownItems = filled_AudioActivity.audioList;
                if (shownItems != null && shownItems.size() != 0) {
                    filled_AudioActivity.recyclerView.setVisibility(0);
                    filled_AudioActivity.llEmpty.setVisibility(8);
                } else {
                    filled_AudioActivity.recyclerView.setVisibility(8);
                    filled_AudioActivity.llEmpty.setVisibility(0);
                }
            }
        }
    }
}
