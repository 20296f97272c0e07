/*
 * Orders media items alphabetically by name ignoring case, e.g. apple before Banana; a null name
 * throws NullPointerException.
 */
package app.ui2;

import java.util.Comparator;

import model.MediaItem;

// Sorts media items by name, ignoring case.
public final class NameComparator2 implements Comparator {
    public final int compare(Object obj, Object obj2) {
        MediaItem mediaItem = (MediaItem) obj;
        MediaItem mediaItem2 = (MediaItem) obj2;
        return mediaItem.name.compareToIgnoreCase(mediaItem2.name);
    }
}
