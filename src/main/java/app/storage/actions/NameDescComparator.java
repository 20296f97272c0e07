/*
 * Sorts FileItem2 entries in reverse order of their last path segment, ignoring case. For example,
 * "b.txt" comes before "A.txt".
 */
package app.storage.actions;

import java.io.File;
import java.util.Comparator;

public final class NameDescComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        model.FileItem2 item1 = (model.FileItem2) first;
        model.FileItem2 item2 = (model.FileItem2) second;
        return new File(item2.path).getName().compareToIgnoreCase(new File(item1.path).getName());
    }
}
