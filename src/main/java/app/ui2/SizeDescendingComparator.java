/*
 * Orders MediaItem entries largest first by comparing the second size to the first; e.g. 5000
 * bytes sorts before 200.
 */
package app.ui2;

import java.util.Comparator;

import model.MediaItem;

public final class SizeDescendingComparator implements Comparator {

    @Override
    public int compare(Object x, Object y) {
        MediaItem item1 = (MediaItem) x;
        MediaItem item2 = (MediaItem) y;

        // Compare reversed: (item2.size vs item1.size)
        return Long.valueOf(item2.size).compareTo(Long.valueOf(item1.size));
    }
}
