/*
 * Builds the favourites listing. It reads the stored favourite paths, turns each one that still
 * exists on disk into a FileItem2 and appends it to the activity's fileList. It then sorts that
 * list by the stored sort type and posts FavouriteUpdateTask to the UI thread. fileList and
 * pathHistory belong to the activity and are changed in place. fileList is not cleared here, so
 * items are added to whatever it already holds.
 */
package callbacks;

import com.velvatra.filego.Ui.Actvity.Filled_FavouriteActivity;
import model.FileItem2;
import storage.FavouriteStore;
import storage.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public final class FavouriteLoadTask implements Runnable {

    private final Filled_FavouriteActivity activity;

    public FavouriteLoadTask(Filled_FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ArrayList<String> sdCardPath;
        sdCardPath = FavouriteStore.getFavourites(activity);
        // A null result from the store counts as no favourites: the loop is skipped, but the UI
        // update is still posted.
        if (sdCardPath == null){
            sdCardPath = new ArrayList<String>();
        }

        // currentPath is pushed on every run, with no check for a duplicate last entry.
        activity.pathHistory.add(activity.currentPath);
        for (int index = 0; index < sdCardPath.size(); index++) {
            File file = new File(sdCardPath.get(index));
            // Favourites whose file no longer exists are skipped here. The stored list itself is
            // not changed by this method.
            if (file.exists()) {
                // With showHidden on, every existing favourite is listed. Otherwise names starting
                // with a dot, such as ".nomedia", are left out. Both branches build the same item.
                if (activity.showHidden) {
                    FileItem2 favouriteFileItem2 = new FileItem2();
                    favouriteFileItem2.name = file.getName();
                    favouriteFileItem2.path = file.getPath();
                    favouriteFileItem2.mimeType = FileUtils.getMimeType(file.getPath());
                    favouriteFileItem2.favourite = true;
                    if (file.isDirectory()) {
                        favouriteFileItem2.isDirectory = true;
                    } else {
                        favouriteFileItem2.isDirectory = false;
                    }
                    // Items start unselected and not selectable. mimeType and size both come from
                    // FileUtils using the file's path.
                    favouriteFileItem2.selectable = false;
                    favouriteFileItem2.selected = false;
                    favouriteFileItem2.size = FileUtils.getFileSize(file.getPath());
                    activity.fileList.add(favouriteFileItem2);
                } else if (!file.getName().startsWith(".")) {
                    FileItem2 favouriteFileItem22 = new FileItem2();
                    favouriteFileItem22.name = file.getName();
                    favouriteFileItem22.path = file.getPath();
                    favouriteFileItem22.mimeType = FileUtils.getMimeType(file.getPath());
                    favouriteFileItem22.favourite = true;
                    if (file.isDirectory()) {
                        favouriteFileItem22.isDirectory = true;
                    } else {
                        favouriteFileItem22.isDirectory = false;
                    }
                    favouriteFileItem22.selectable = false;
                    favouriteFileItem22.selected = false;
                    favouriteFileItem22.size = FileUtils.getFileSize(file.getPath());
                    activity.fileList.add(favouriteFileItem22);
                }
            }
        }
        // Sorting runs only on a non-empty list. Type 1, or any value outside 1 to 6, uses
        // sortDefault. Type 2 uses FileNameComparator2, types 3 and 4 use the two size
        // comparators, and types 5 and 6 call sortByDate with true and false.
        if (activity.fileList != null) {
            if (activity.fileList.size() != 0) {
                int i_SortOpt = FavouriteStore.getSortType(activity);
                if (i_SortOpt == 1) {
                    activity.sortDefault();
                } else if (i_SortOpt == 2) {
                    Collections.sort(activity.fileList, new FileNameComparator2());
                } else if (i_SortOpt == 3) {
                    Collections.sort(activity.fileList, new FileSizeDescComparator());
                } else if (i_SortOpt == 4) {
                    Collections.sort(activity.fileList, new FileSizeAscComparator());
                } else if (i_SortOpt == 5) {
                    activity.sortByDate(true);
                } else if (i_SortOpt == 6) {
                    activity.sortByDate(false);
                } else {
                    activity.sortDefault();
                }
            }
        }
        // The refresh is posted through runOnUiThread, so it runs on the main thread after the
        // list is built.
        activity.runOnUiThread(new FavouriteUpdateTask(activity));
    }
}
