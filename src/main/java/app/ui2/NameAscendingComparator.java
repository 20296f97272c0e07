/*
 * Orders MediaItem entries A to Z by name, ignoring case, so "apple" precedes "Banana"; both names
 * must be non-null.
 */
package app.ui2;

import java.util.Comparator;

import model.MediaItem;

public final class NameAscendingComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        MediaItem a = (MediaItem) lhs;
        MediaItem b = (MediaItem) rhs;

        // Case-insensitive alphabetical ascending
        return a.name.compareToIgnoreCase(b.name);
    }
}
