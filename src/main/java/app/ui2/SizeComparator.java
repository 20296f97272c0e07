/*
 * The flag only swaps which item calls compareTo: for times 100 and 200, descending returns 1 so
 * 200 sorts first, ascending returns -1 so 100 does.
 */
package app.ui2;

import java.util.Comparator;

import model.MediaItem;

// Compares media items by modification time; newest first when descending.
public final class SizeComparator implements Comparator {
    public final boolean descending;

    public SizeComparator(boolean z) {
        this.descending = z;
    }

    public final int compare(Object obj, Object obj2) {
        MediaItem mediaItem = (MediaItem) obj;
        MediaItem mediaItem2 = (MediaItem) obj2;
        int i = 0;
        // Boxed Long comparison avoids the overflow that subtracting times could cause; if
        // anything throws, the items count as equal.
        try {
            if (this.descending) {
                i = Long.valueOf(mediaItem2.dateModified).compareTo(Long.valueOf(mediaItem.dateModified));
            } else {
                i = Long.valueOf(mediaItem.dateModified).compareTo(Long.valueOf(mediaItem2.dateModified));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }
}
