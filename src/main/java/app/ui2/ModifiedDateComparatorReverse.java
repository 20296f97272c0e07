/*
 * Sorts media items by their dateModified timestamp, putting later dates first when descending is
 * true and earlier dates first otherwise.
 */
package app.ui2;

import java.util.Comparator;

public final class ModifiedDateComparatorReverse implements Comparator {
    public final boolean descending;

    public ModifiedDateComparatorReverse(boolean z) {
        this.descending = z;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        model.MediaItem mediaItem = (model.MediaItem) obj;
        model.MediaItem mediaItem2 = (model.MediaItem) obj2;
        int result;
        try {
            if (descending) {
                // With descending set, the second item's date is compared to the first's: dates 50
                // and 90 give 1, placing 90 ahead.
                result = Long.valueOf(mediaItem2.dateModified).compareTo(Long.valueOf(mediaItem.dateModified));
            } else {
                result = Long.valueOf(mediaItem.dateModified).compareTo(Long.valueOf(mediaItem2.dateModified));
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
