/*
 * Orders media items by their long size, smallest first; equal sizes compare as 0.
 */
package app.ui2;

import java.util.Comparator;

public final class FileSizeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Long.valueOf(((model.MediaItem) obj).size).compareTo(Long.valueOf(((model.MediaItem) obj2).size));
    }
}
