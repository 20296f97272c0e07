/*
 * Applies a FileEvent to the date-grouped video list of a Filled_VideoActivity. Video files from
 * event.files become FileEntry records holding path and name. They are merged into the activity's
 * groupedItems under a day key and sorted by the stored sort type. items is then rebuilt as
 * DateHeaderItem titles, each followed by its entries. An existing adapter is notified; only when
 * there is none is the list set up. Any paths in event.paths then go to removeItemsFromList, so
 * one event can both add and remove rows.
 */
package callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.Ui.Actvity.Filled_VideoActivity;

import callbacks2.Observer;
import events.FileEvent;
import storage.FavouriteStore;
import storage.FileUtils;
import model.DateHeaderItem;
import model.FileEntry;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

public final class VideoListCallback implements Observer {
    public final Filled_VideoActivity activity;

    public VideoListCallback(Filled_VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        FileEvent event = (FileEvent) obj;
        ArrayList<File> arrayList = event.files;
        // Additions run only when files are present and the event type is not 3; the removal step
        // at the end is checked either way.
        if (arrayList != null && arrayList.size() != 0 && event.type != 3) {
            ArrayList arrayList2 = event.files;
            if (arrayList2 == null) {
                arrayList2 = new ArrayList();
            }
            // The pattern makes a day key, so all videos modified on the same day share one group.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy");
            ArrayList<FileEntry> arrayList3 = new ArrayList<>();
            // str ends up as the day of the last video that passed the filter, and the whole batch
            // goes under that one key; if none passes, nothing below uses it.
            String str = "";
            for (int i = 0; i < arrayList2.size(); i++) {
                File file = (File) arrayList2.get(i);
                // Only videos join this list; a new zip or a pasted document is not one.
                if (!file.isDirectory() && file.exists() && String.valueOf(FileUtils.getMimeType(file.getPath())).startsWith("video")) {
                    FileEntry fileEntry = new FileEntry();
                    str = simpleDateFormat.format(Long.valueOf(file.lastModified()));
                    // Only path and name are filled here; size, timestamp and date keep their
                    // default values.
                    fileEntry.path = file.getPath();
                    fileEntry.name = file.getName();
                    arrayList3.add(fileEntry);
                }
            }
            if (arrayList3.size() != 0) {
                // Existing day group: the new entries are appended and the whole group is sorted
                // again among the older ones.
                if (this.activity.groupedItems.containsKey(str)) {
                    ArrayList arrayList4 = this.activity.groupedItems.get(str);
                    if (arrayList4 == null) {
                        arrayList4 = new ArrayList();
                    }
                    arrayList4.addAll(arrayList3);
                    ArrayList<FileEntry> arrayList5 = new ArrayList<>();
                    // Sort types 1 to 4 use the comparators named below; 5 and 6 call the
                    // activity's sortByDate with true and false.
                    switch (FavouriteStore.getSortType(this.activity)) {
                        case 1:
                            this.activity.getClass();
                            Collections.sort(arrayList4, new FileNameComparator());
                            break;
                        case 2:
                            this.activity.getClass();
                            Collections.sort(arrayList4, new ReverseNameComparator());
                            break;
                        case 3:
                            this.activity.getClass();
                            Collections.sort(arrayList4, new DescendingSizeComparator());
                            break;
                        case 4:
                            this.activity.getClass();
                            Collections.sort(arrayList4, new AscendingSizeComparator());
                            break;
                        case 5:
                            this.activity.sortByDate(true, arrayList4);
                            break;
                        case 6:
                            this.activity.sortByDate(false, arrayList4);
                            break;
                        default:
                            arrayList4 = arrayList5;
                            break;
                    }
                    // Putting back an existing key keeps its place in the LinkedHashMap order.
                    this.activity.groupedItems.put(str, arrayList4);
                } else {
                    ArrayList<FileEntry> arrayList6 = new ArrayList<>();
                    arrayList6.addAll(arrayList3);
                    ArrayList<FileEntry> arrayList7 = new ArrayList<>();
                    // A new group is sorted even with a single entry, where sorting changes
                    // nothing.
                    switch (FavouriteStore.getSortType(this.activity)) {
                        case 1:
                            this.activity.getClass();
                            Collections.sort(arrayList6, new FileNameComparator());
                            break;
                        case 2:
                            this.activity.getClass();
                            Collections.sort(arrayList6, new ReverseNameComparator());
                            break;
                        case 3:
                            this.activity.getClass();
                            Collections.sort(arrayList6, new DescendingSizeComparator());
                            break;
                        case 4:
                            this.activity.getClass();
                            Collections.sort(arrayList6, new AscendingSizeComparator());
                            break;
                        case 5:
                            this.activity.sortByDate(true, arrayList6);
                            break;
                        case 6:
                            this.activity.sortByDate(false, arrayList6);
                            break;
                        default:
                            arrayList6 = arrayList7;
                            break;
                    }
                    // New date group goes first, followed by the existing groups
                    LinkedHashMap<String, ArrayList<FileEntry>> linkedHashMap = new LinkedHashMap<>();
                    linkedHashMap.put(str, arrayList6);
                    // groupedItems does not hold str on this branch, so putAll cannot move the new
                    // key from first place.
                    linkedHashMap.putAll(this.activity.groupedItems);
                    this.activity.groupedItems = new LinkedHashMap<>();
                    this.activity.groupedItems.putAll(linkedHashMap);
                }
                // Rows are rebuilt in map order: groups A with 2 videos and B with 1 give header
                // A, two entries, header B, one entry, so 5 rows. Null or empty groups get no
                // header.
                this.activity.items.clear();
                Set<String> keySet = this.activity.groupedItems.keySet();
                ArrayList arrayList8 = new ArrayList();
                arrayList8.addAll(keySet);
                for (int i2 = 0; i2 < arrayList8.size(); i2++) {
                    ArrayList<FileEntry> arrayList9 = this.activity.groupedItems.get(arrayList8.get(i2));
                    if (arrayList9 != null && arrayList9.size() != 0) {
                        DateHeaderItem dateHeaderItem = new DateHeaderItem();
                        dateHeaderItem.title = (String) arrayList8.get(i2);
                        this.activity.items.add(dateHeaderItem);
                        this.activity.items.addAll(arrayList9);
                    }
                }
                // A live adapter only needs notifying because items was changed in place;
                // setupRecyclerView runs only when no adapter exists yet.
                RecyclerView.Adapter adapter = this.activity.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    this.activity.setupRecyclerView();
                }
                ArrayList arrayList10 = this.activity.items;
                // 0 is View.VISIBLE and 8 View.GONE: the empty layout shows only when no rows
                // remain.
                if (arrayList10 == null || arrayList10.size() == 0) {
                    this.activity.recyclerView.setVisibility(8);
                    this.activity.llEmpty.setVisibility(0);
                } else {
                    this.activity.recyclerView.setVisibility(0);
                    this.activity.llEmpty.setVisibility(8);
                }
            }
        }
        ArrayList<String> arrayList11 = event.paths;
        // Null or empty paths mean there is nothing to remove; otherwise the activity drops those
        // paths from its lists.
        if (arrayList11 == null || arrayList11.size() == 0) {
            return;
        }
        this.activity.removeItemsFromList(event.paths);
    }
}
