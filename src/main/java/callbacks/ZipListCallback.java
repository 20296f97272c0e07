/*
 * Observer that updates Filled_ZipActivity.items from a FileEvent in two independent parts. First,
 * each non-empty file with mime type application/zip becomes a FileItem2 at the front of items.
 * Items are then re-sorted by the stored sort type, the adapter is refreshed or created, and
 * either the list or llEmpty is shown. Second, each path in paths removes the first item whose
 * path matches case-insensitively, followed by the same refresh and visibility update. A null or
 * empty list skips its part.
 */
package callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import callbacks2.Observer;
import com.velvatra.filego.Ui.Actvity.Filled_ZipActivity;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;

import events.FileEvent;
import model.FileItem2;
import storage.FavouriteStore;
import storage.FileUtils;

public final class ZipListCallback implements Observer {

    public final Filled_ZipActivity activity;

    public ZipListCallback(Filled_ZipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        FileEvent fileEvent = (FileEvent) obj;
        // Skipped for a null or empty files list, in which case no sort or refresh happens here.
        if (fileEvent.files != null && fileEvent.files.size() != 0) {
            ArrayList<File> arrayList = fileEvent.files;
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            // The pattern keeps seconds, so the parse round trip below drops only milliseconds: a
            // timestamp of 12:00:05.678 comes back as 12:00:05.000.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss");
            for (int i = 0; i < arrayList.size(); i++) {
                File file = arrayList.get(i);
                // Zero-length files are skipped, which also excludes missing paths, since
                // File.length returns 0 for them.
                if (file.length() != 0) {
                    String mimeType = FileUtils.getMimeType(file.getPath());
                    String sType = FileUtils.getMimeType(file.getPath());
                    // Only a case-insensitive application/zip type qualifies. A null type is
                    // skipped.
                    if (sType != null && sType.equalsIgnoreCase("application/zip")) {
                        FileItem2 fileItem = new FileItem2();
                        fileItem.name = file.getName();
                        fileItem.path = file.getPath();
                        // Size is stored as the decimal string of the byte count, for example
                        // "2048" for a 2 KiB file.
                        fileItem.size = String.valueOf(file.length());
                        try {
                            // If parse throws ParseException, the stack trace is printed and date
                            // keeps its default.
                            fileItem.date = simpleDateFormat.parse(simpleDateFormat.format(file.lastModified()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (file.isDirectory()) {
                            fileItem.isDirectory = true;
                        } else {
                            fileItem.isDirectory = false;
                        }
                        fileItem.hidden = false;
                        fileItem.checked = false;
                        fileItem.mimeType = mimeType;
                        // Front insertion reverses event order, but that order lasts only until
                        // the sort below runs.
                        activity.items.add(0, fileItem);
                    }
                }
            }
            // Sorting runs whenever items is non-empty, even if this event added no zip file.
            if (activity.items != null && activity.items.size() != 0) {
                // Sort modes: 1 and any unknown value use applyDefaultSort; 2 NameComparator2; 3
                // FileSizeDescComparator; 4 SizeComparator2; 5 and 6 call sortByDate with true
                // and false.
                int sortMode = FavouriteStore.getSortType(activity);
                if (sortMode == 1) {
                    activity.applyDefaultSort();
                } else if (sortMode == 2) {
                    Collections.sort(activity.items, new NameComparator2());
                } else if (sortMode == 3) {
                    Collections.sort(activity.items, new FileSizeDescComparator());
                } else if (sortMode == 4) {
                    Collections.sort(activity.items, new SizeComparator2());
                } else if (sortMode == 5) {
                    activity.sortByDate(true);
                } else if (sortMode == 6) {
                    activity.sortByDate(false);
                } else {
                    activity.applyDefaultSort();
                }
            }
            // The refresh happens even when no zip file was added, as long as files was non-empty.
            RecyclerView.Adapter adapter = activity.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                activity.setupRecyclerView();
            }
            // An empty list shows llEmpty in place of the recycler view.
            if (activity.items == null || activity.items.size() == 0) {
                activity.recyclerView.setVisibility(View.GONE);
                activity.llEmpty.setVisibility(View.VISIBLE);
            } else {
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.llEmpty.setVisibility(View.GONE);
            }
        }
        // Runs after the additions, so a path present in both lists is added and then removed
        // within the same event.
        if (fileEvent.paths != null && fileEvent.paths.size() != 0) {
            ArrayList<String> arrayList2 = fileEvent.paths;
            if (arrayList2 == null) {
                arrayList2 = new ArrayList<>();
            }
            // With items null or empty, deletions do nothing, and no refresh or visibility change
            // follows.
            if (activity.items != null && activity.items.size() != 0) {
                for (int i2 = 0; i2 < arrayList2.size(); i2++) {
                    int i3 = 0;
                    // A linear scan for each path removes only the first match. For example, items
                    // [a, b, a] with paths [a] leaves [b, a].
                    while (true) {
                        if (i3 >= activity.items.size()) {
                            break;
                        } else if (activity.items.get(i3).path.equalsIgnoreCase(arrayList2.get(i2))) {
                            activity.items.remove(i3);
                            break;
                        } else {
                            i3++;
                        }
                    }
                }
                RecyclerView.Adapter listAdapter = activity.adapter;
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                } else {
                    activity.setupRecyclerView();
                }
                if (activity.items == null || activity.items.size() == 0) {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.llEmpty.setVisibility(View.VISIBLE);
                    // Returning here leaves llEmpty visible and the recycler view hidden.
                    return;
                }
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.llEmpty.setVisibility(View.GONE);
            }
        }
    }
}
