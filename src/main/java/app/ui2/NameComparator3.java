/*
 * Orders media items by name in reverse alphabetical order, ignoring letter case, so "b" sorts
 * before "a".
 */
package app.ui2;

import java.util.Comparator;

public final class NameComparator3 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        model.MediaItem mediaItem = (model.MediaItem) obj;
        return ((model.MediaItem) obj2).name.compareToIgnoreCase(mediaItem.name);
    }
}
