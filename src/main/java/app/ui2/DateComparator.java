/*
 * Orders MediaItems by modification time, newest first when descending is true and oldest first
 * otherwise.
 */
package app.ui2;

import java.util.Comparator;

import model.MediaItem;

public final class DateComparator implements Comparator {
    public final boolean descending;

    public DateComparator(boolean descending) {
        this.descending = descending;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        MediaItem item = (MediaItem) obj;
        MediaItem other = (MediaItem) obj2;
        // A null item makes the field access throw inside the try, and then the pair compares as
        // equal (0).
        int i = 0;
        try {
            // For example, if item is 100 and other is 200, descending gives a positive result, so
            // item sorts after other.
            if (descending) {
                Long otherDate = Long.valueOf(other.dateModified);
                Long itemDate = Long.valueOf(item.dateModified);
                i = otherDate.compareTo(itemDate);
            } else {
                Long itemDate = Long.valueOf(item.dateModified);
                Long otherDate = Long.valueOf(other.dateModified);
                i = itemDate.compareTo(otherDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }
}
