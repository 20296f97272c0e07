/*
 * Sorts media items from smallest to largest using their long size field.
 */
package app.ui2;

import java.util.Comparator;

public final class SizeAscendingComparator2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Long.valueOf(((model.MediaItem) obj).size).compareTo(Long.valueOf(((model.MediaItem) obj2).size));
    }
}
