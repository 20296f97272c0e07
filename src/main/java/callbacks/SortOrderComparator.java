/*
 * Comparator for FileEntry items by timestamp, newest first when descending is true and oldest
 * first otherwise. With timestamps 5 and 9, the result is negative ascending and positive
 * descending.
 */
package callbacks;

import java.util.Comparator;

import model.FileEntry;

public final class SortOrderComparator implements Comparator {
    public final boolean descending;

    public SortOrderComparator(final boolean descending) {
        this.descending = descending;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        FileEntry fileItemFirst;
        FileEntry fileItemSecond;
        // Stays 0, treating the pair as equal, if the comparison throws; the casts sit outside the
        // try, so a wrong type still throws.
        int comparisonResult = 0;
        fileItemFirst = (FileEntry) o1;
        fileItemSecond = (FileEntry) o2;
        try {
            if (descending) {
                comparisonResult = Long.valueOf(fileItemSecond.timestamp).compareTo(Long.valueOf(fileItemFirst.timestamp));
            } else {
                comparisonResult = Long.valueOf(fileItemFirst.timestamp).compareTo(Long.valueOf(fileItemSecond.timestamp));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return comparisonResult;
    }
}
