/*
 * Sorts FileItem2 entries by on-disk byte length, smallest first. File.length() returns 0 for
 * missing files, so they sort to the front.
 */
package app.storage.actions;

import java.io.File;
import java.util.Comparator;

public final class SizeAscComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        model.FileItem2 item1 = (model.FileItem2) first;
        model.FileItem2 item2 = (model.FileItem2) second;
        return Long.valueOf(new File(item1.path).length()).compareTo(Long.valueOf(new File(item2.path).length()));
    }
}
