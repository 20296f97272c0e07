/*
 * Raw Comparator that casts both arguments to MediaItem and orders them by name ignoring case;
 * "notes" precedes "Report".
 */
package app.ui2;

import java.util.Comparator;

import model.MediaItem;

public final class NameAscendingComparatorAlt implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        MediaItem leftItem = (MediaItem) lhs;
        MediaItem rightItem = (MediaItem) rhs;

        // Sort names in ascending order, case-insensitive.
        return leftItem.name.compareToIgnoreCase(rightItem.name);
    }
}
