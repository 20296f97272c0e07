package app.ui2;

import java.util.Comparator;

import model.MediaItem;

/**
 * Orders media items by size, smallest first. Any element that is not a MediaItem fails the
 * cast.
 */
public final class ValueAscComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        MediaItem mediaItem = (MediaItem) obj;
        MediaItem mediaItem2 = (MediaItem) obj2;
        return Long.valueOf(mediaItem.size).compareTo(Long.valueOf(mediaItem2.size));
    }
}
