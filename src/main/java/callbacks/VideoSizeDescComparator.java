/*
 * Orders FileEntry items by size, largest first, so 2048 comes before 512; other types fail the
 * casts.
 */
package callbacks;

import java.util.Comparator;

import model.FileEntry;

public final class VideoSizeDescComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        FileEntry first = (FileEntry) obj;
        FileEntry second = (FileEntry) obj2;
        return Long.valueOf(second.size).compareTo(Long.valueOf(first.size));
    }
}
