/*
 * Orders FileEntry items by size, smallest first, so 512 comes before 2048; other types fail the
 * casts.
 */
package callbacks;

import java.util.Comparator;

import model.FileEntry;

public final class VideoSizeAscComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        FileEntry first = (FileEntry) obj;
        FileEntry second = (FileEntry) obj2;
        return Long.valueOf(first.size).compareTo(Long.valueOf(second.size));
    }
}
