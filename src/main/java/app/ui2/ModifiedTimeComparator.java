package app.ui2;

import java.util.Comparator;

/**
 * Comparator for sorting MediaItem objects by last-modified time.
 * Exceptions during the comparison are printed and the items are treated as equal.
 */
public final class ModifiedTimeComparator implements Comparator {

    public final boolean ascending;
    /**
     * @param ascending Pass {@code true} to put the most recently modified items first,
     *                  {@code false} for the oldest first.
     */
    public ModifiedTimeComparator(boolean ascending) {
        this.ascending = ascending;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // The casts sit outside the try, so a non-MediaItem argument still throws
        // ClassCastException.
        model.MediaItem a = (model.MediaItem) o1;
        model.MediaItem b = (model.MediaItem) o2;
        int result = 0;
        try {
            if (ascending) {
                // When ascending is true, b is compared to a, so newer items come first. For
                // example, dateModified 200 sorts before 100.
                result = Long.valueOf(b.dateModified).compareTo(a.dateModified);
            } else {
                result = Long.valueOf(a.dateModified).compareTo(b.dateModified);
            }
        } catch (Exception e) {
            // Swallow exceptions and return 0
            e.printStackTrace();
        }
        return result;
    }
}
