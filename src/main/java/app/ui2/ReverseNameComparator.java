package app.ui2;

import java.util.Comparator;

import model.MediaItem;

/**
 * Comparator that sorts items by reverse (descending) name order.
 */
public final class ReverseNameComparator implements Comparator {

    @Override
    public int compare(Object left, Object right) {
        // Both arguments must be MediaItem with a non-null name, or this throws.
        MediaItem item1 = (MediaItem) left;
        MediaItem item2 = (MediaItem) right;

        // Case-insensitive reverse alphabetical sorting
        return item2.name.compareToIgnoreCase(item1.name);
    }
}
