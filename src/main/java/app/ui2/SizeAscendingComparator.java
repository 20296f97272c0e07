package app.ui2;

import java.util.Comparator;

import model.MediaItem;

public final class SizeAscendingComparator implements Comparator {

    /**
     * Comparing boxed Longs keeps the sign right for any two sizes, with no subtraction.
     */
    @Override
    public int compare(Object x, Object y) {
        MediaItem item1 = (MediaItem) x;
        MediaItem item2 = (MediaItem) y;

        // Convert long to Long to compare numeric file size
        return Long.valueOf(item1.size).compareTo(Long.valueOf(item2.size));
    }
}
