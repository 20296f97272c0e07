/*
 * Orders MediaItem objects by size, smallest first: sizes 10 and 2048 sort as 10 then 2048.
 */
package app.ui2;

import java.util.Comparator;

import model.MediaItem;

public final class FileSizeAscComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        MediaItem item1 = (MediaItem) o1;
        MediaItem item2 = (MediaItem) o2;
        return Long.valueOf(item1.size).compareTo(Long.valueOf(item2.size));
    }
}
