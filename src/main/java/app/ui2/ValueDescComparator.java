package app.ui2;

import java.util.Comparator;

import model.MediaItem;

/**
 * Orders media items by size, largest first, by swapping the operands.
 */
public final class ValueDescComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        MediaItem mediaItem = (MediaItem) obj;
        return Long.valueOf(((MediaItem) obj2).size).compareTo(Long.valueOf(mediaItem.size));
    }
}
