package app.ui2;

import java.util.Comparator;

import models.MediaItem;

/**
 * Orders media items by sortValue, smallest first. Any element that is not a MediaItem fails the
 * cast.
 */
public final class ValueAscComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        MediaItem mediaItem = (MediaItem) obj;
        MediaItem mediaItem2 = (MediaItem) obj2;
        return Long.valueOf(mediaItem.sortValue).compareTo(Long.valueOf(mediaItem2.sortValue));
    }
}
