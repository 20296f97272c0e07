package app.storage.actions;

import com.velvatra.filego.Storage.Filled_StorageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import model.FileItem2;
import storage.FavouriteStore;
import storage.FileUtils;

/**
 * Builds the entries for currentPath, then on the UI thread puts them in fileList, sorts them and
 * refreshes, unless a newer load has started meanwhile.
 */
public final class LoadFilesRunnable implements Runnable {

    public final Filled_StorageActivity activity;
    public final int generation;

    public LoadFilesRunnable(Filled_StorageActivity activity) {
        this.activity = activity;
        this.generation = activity.loadGeneration;
    }

    @Override
    public void run() {
        final Filled_StorageActivity a = activity;
        ArrayList<String> strArrayList = new ArrayList<>();
        strArrayList = FavouriteStore.getFavourites(a);
        // A missing favourites list is treated as empty, so no entry is marked favourite.
        if (strArrayList == null) {
            strArrayList = new ArrayList<>();
        }

        final ArrayList<FileItem2> items = new ArrayList<>();
        File[] fileList = new File(a.currentPath).listFiles();
        // listFiles() returns null for an unreadable path or non-directory; then no entries are
        // added but the refresh still runs.
        if (fileList != null) {
            for (File file : fileList) {
                // With hidden files off, names starting with a dot are skipped; entries are
                // appended, since fileList is not cleared.
                if (a.showHiddenFiles) {
                    FileItem2 obj = new FileItem2();
                    obj.name = file.getName();
                    obj.path = file.getPath();
                    if (strArrayList.contains(file.getPath())) {
                        obj.favourite = true;
                    } else {
                        obj.favourite = false;
                    }
                    if (file.isDirectory()) {
                        obj.isDirectory = true;
                    } else {
                        obj.isDirectory = false;
                    }
                    obj.selected = false;
                    obj.checked = false;
                    obj.mimeType = FileUtils.getMimeType(file.getPath());
                    items.add(obj);
                } else if (!file.getName().startsWith(".")) {
                    FileItem2 obj = new FileItem2();
                    obj.name = file.getName();
                    obj.path = file.getPath();
                    if (file.isDirectory()) {
                        obj.isDirectory = true;
                    } else {
                        obj.isDirectory = false;
                    }
                    if (strArrayList.contains(file.getPath())) {
                        obj.favourite = true;
                    } else {
                        obj.favourite = false;
                    }
                    obj.selected = false;
                    obj.checked = false;
                    obj.mimeType = FileUtils.getMimeType(file.getPath());
                    items.add(obj);
                }
            }
        }

        // The list is filled, sorted and refreshed on the UI thread, so the list build itself can
        // run off the main thread.
        a.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the newest load fills the list; an older one that ends later is dropped.
                if (generation != a.loadGeneration) {
                    return;
                }
                // currentPath is appended on every load, even when listing fails.
                a.pathHistory.add(a.currentPath);
                a.fileList.addAll(items);
                // Sorting is skipped for an empty list; type 1 and any unknown value both fall back to
                // sortDefault.
                if (a.fileList != null && a.fileList.size() != 0) {
                    int sh = FavouriteStore.getSortType(a);
                    if (sh == 1) {
                        a.sortDefault();
                    } else if (sh == 2) {
                        Collections.sort(a.fileList, new NameDescComparator());
                    } else if (sh == 3) {
                        Collections.sort(a.fileList, new SizeDescComparator());
                    } else if (sh == 4) {
                        Collections.sort(a.fileList, new SizeAscComparator());
                    } else if (sh == 5) {
                        a.sortByDate(true);
                    } else if (sh == 6) {
                        a.sortByDate(false);
                    } else {
                        a.sortDefault();
                    }
                }

                new RefreshRunnable(a).run();
            }
        });
    }
}
