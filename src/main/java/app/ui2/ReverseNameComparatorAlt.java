/*
 * Orders MediaItem entries Z to A, ignoring case, by comparing right against left; "Zeta" precedes
 * "alpha"; names must be non-null.
 */
package app.ui2;

import java.util.Comparator;

import model.MediaItem;

public final class ReverseNameComparatorAlt implements Comparator {

    @Override
    public int compare(Object leftObj, Object rightObj) {
        MediaItem leftItem = (MediaItem) leftObj;
        MediaItem rightItem = (MediaItem) rightObj;

        // Reverse name comparison (case-insensitive)
        return rightItem.name.compareToIgnoreCase(leftItem.name);
    }
}
