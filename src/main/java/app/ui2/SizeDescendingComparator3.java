/*
 * Orders MediaItems by size with the largest first, by comparing the second item's size to the
 * first's.
 */
package app.ui2;

import java.util.Comparator;

import model.MediaItem;

public final class SizeDescendingComparator3 implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        MediaItem first = (MediaItem) obj;
        return Long.valueOf(((MediaItem) obj2).size).compareTo(Long.valueOf(first.size));
    }
}
