package app.ui2;

import java.util.Comparator;

import models.MediaItem;

/**
 * Orders media items by sortValue, largest first, by swapping the operands.
 */
public final class ValueDescComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        MediaItem mediaItem = (MediaItem) obj;
        return Long.valueOf(((MediaItem) obj2).sortValue).compareTo(Long.valueOf(mediaItem.sortValue));
    }
}
