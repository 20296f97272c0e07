/*
 * Sorts media items from largest to smallest by swapping the operands of the size comparison.
 */
package app.ui2;

import java.util.Comparator;

public final class SizeDescendingComparator2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Long.valueOf(((model.MediaItem) obj2).size).compareTo(Long.valueOf(((model.MediaItem) obj).size));
    }
}
