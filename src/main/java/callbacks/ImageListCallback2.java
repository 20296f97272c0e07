/*
 * Applies a FileEvent to the date-grouped image list of a Filled_ImageActivity. Image files from
 * event.files become FileEntry records, are merged into the activity's groupedItems map under a
 * day key and sorted by the stored sort type. Then items is rebuilt as a flat run of
 * DateHeaderItem titles, each followed by its entries, and the RecyclerView is set up again. After
 * that, any paths in event.paths go to removeItemsFromList, so one event can both add and remove
 * rows. Both groupedItems and items belong to the activity and are read and replaced here in
 * place.
 */
package callbacks;

import com.velvatra.filego.Ui.Actvity.Filled_ImageActivity;
import callbacks2.Observer;
import events.FileEvent;
import storage.FavouriteStore;
import storage.FileUtils;
import model.DateHeaderItem;
import model.FileEntry;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

public final class ImageListCallback2 implements Observer {
    public final Filled_ImageActivity activity;

    public ImageListCallback2(Filled_ImageActivity activity) {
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
            // The short pattern makes the group key, so files modified on the same day share one
            // key; the long pattern keeps the time down to the second for FileEntry.date.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss");
            ArrayList<FileEntry> arrayList3 = new ArrayList<>();
            // str ends up as the day of the last image that passed the filter, and the whole batch
            // is filed under that one key. If no file passes, it stays empty, but then nothing
            // below uses it.
            String str = "";
            for (int i = 0; i < arrayList2.size(); i++) {
                File file = (File) arrayList2.get(i);
                // Only images join this list; a new zip or a pasted document is not one.
                if (!file.isDirectory() && file.exists() && String.valueOf(FileUtils.getMimeType(file.getPath())).startsWith("image")) {
                    FileEntry fileEntry = new FileEntry();
                    str = simpleDateFormat.format(Long.valueOf(file.lastModified()));
                    String format = simpleDateFormat2.format(Long.valueOf(file.lastModified()));
                    fileEntry.path = file.getPath();
                    fileEntry.name = file.getName();
                    fileEntry.size = file.length();
                    fileEntry.timestamp = file.lastModified();
                    try {
                        // Formatting and parsing back drops the milliseconds, so date holds the
                        // modification time to the second; a parse failure leaves date unset and
                        // the entry is still added.
                        fileEntry.date = simpleDateFormat2.parse(format);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    arrayList3.add(fileEntry);
                }
            }
            if (arrayList3.size() != 0) {
                // Existing day group: the new entries are appended and the whole group is sorted
                // again, so they fall into place among the older entries.
                if (this.activity.groupedItems.containsKey(str)) {
                    ArrayList arrayList4 = (ArrayList) this.activity.groupedItems.get(str);
                    if (arrayList4 == null) {
                        arrayList4 = new ArrayList();
                    }
                    arrayList4.addAll(arrayList3);
                    ArrayList arrayList5 = new ArrayList();
                    // Sort types 1 to 4 use the comparators named below; 5 and 6 call the
                    // activity's sortByDate with true and false.
                    switch (FavouriteStore.getSortType(this.activity)) {
                        case 1:
                            this.activity.getClass();
                            Collections.sort(arrayList4, new NameComparator());
                            break;
                        case 2:
                            this.activity.getClass();
                            Collections.sort(arrayList4, new VideoNameDescComparator());
                            break;
                        case 3:
                            this.activity.getClass();
                            Collections.sort(arrayList4, new VideoSizeDescComparator());
                            break;
                        case 4:
                            this.activity.getClass();
                            Collections.sort(arrayList4, new VideoSizeAscComparator());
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
                    // Putting back an existing key keeps its place in the LinkedHashMap order, so
                    // the group does not move.
                    this.activity.groupedItems.put(str, arrayList4);
                } else {
                    ArrayList arrayList6 = new ArrayList();
                    arrayList6.addAll(arrayList3);
                    ArrayList arrayList7 = new ArrayList();
                    // A new group with a single entry is copied unsorted, since one entry has no
                    // order to fix.
                    if (arrayList6.size() != 0 && arrayList6.size() != 1) {
                        switch (FavouriteStore.getSortType(this.activity)) {
                            case 1:
                                this.activity.getClass();
                                Collections.sort(arrayList6, new NameComparator());
                                break;
                            case 2:
                                this.activity.getClass();
                                Collections.sort(arrayList6, new VideoNameDescComparator());
                                break;
                            case 3:
                                this.activity.getClass();
                                Collections.sort(arrayList6, new VideoSizeDescComparator());
                                break;
                            case 4:
                                this.activity.getClass();
                                Collections.sort(arrayList6, new VideoSizeAscComparator());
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
                        arrayList7 = arrayList6;
                    } else {
                        arrayList7.addAll(arrayList6);
                    }
                    try {
                        // New date group goes first, followed by the existing groups
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        linkedHashMap.put(str, arrayList7);
                        // Only this branch builds the map this way; because groupedItems does not
                        // hold str here, putAll cannot move the new key from first place.
                        linkedHashMap.putAll(this.activity.groupedItems);
                        this.activity.groupedItems = new LinkedHashMap();
                        this.activity.groupedItems.putAll(linkedHashMap);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                // Rows are rebuilt from scratch in map order: groups A with 2 files and B with 1
                // give header A, two entries, header B, one entry, so 5 rows. Null or empty groups
                // get no header.
                this.activity.items.clear();
                Set keySet = this.activity.groupedItems.keySet();
                ArrayList arrayList8 = new ArrayList();
                arrayList8.addAll(keySet);
                for (int i2 = 0; i2 < arrayList8.size(); i2++) {
                    ArrayList<FileEntry> arrayList9 = (ArrayList) this.activity.groupedItems.get(arrayList8.get(i2));
                    if (arrayList9 != null && arrayList9.size() != 0) {
                        DateHeaderItem dateHeaderItem = new DateHeaderItem();
                        dateHeaderItem.title = (String) arrayList8.get(i2);
                        this.activity.items.add(dateHeaderItem);
                        this.activity.items.addAll(arrayList9);
                    }
                }
                // The list is set up again after each merge instead of notifying an adapter.
                this.activity.setupRecyclerView();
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
