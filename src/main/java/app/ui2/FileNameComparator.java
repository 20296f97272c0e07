/*
 * Orders MediaItem objects by name, ignoring case; both arguments must be MediaItems with non-null
 * names.
 */
package app.ui2;

import model.MediaItem;

import java.util.Comparator;

public final class FileNameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((MediaItem) obj).name.compareToIgnoreCase(((MediaItem) obj2).name);
    }
}
