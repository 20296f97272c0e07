/*
 * Orders MediaItem objects by size, largest first, by comparing the second item's size against the
 * first's.
 */
package app.ui2;

import java.util.Comparator;

import model.MediaItem;

public final class FileSizeDescComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        MediaItem item1 = (MediaItem) o1;
        MediaItem item2 = (MediaItem) o2;
        return Long.valueOf(item2.size).compareTo(Long.valueOf(item1.size));
    }
}
