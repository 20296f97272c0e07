/*
 * Orders FileEntry items by name from Z to A, ignoring case; other types fail the casts.
 */
package callbacks;

import java.util.Comparator;

import model.FileEntry;

public final class VideoNameDescComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        FileEntry first = (FileEntry) obj;
        FileEntry second = (FileEntry) obj2;
        return second.name.compareToIgnoreCase(first.name);
    }
}
