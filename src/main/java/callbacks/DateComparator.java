/*
 * Orders FileEntry objects by date; the constructor flag sets the direction.
 */
package callbacks;

import java.util.Comparator;

import model.FileEntry;

public final class DateComparator implements Comparator {
    public final boolean ascending;

    public DateComparator(boolean z) {
        this.ascending = z;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        boolean z = this.ascending;
        FileEntry fileEntry = (FileEntry) obj;
        FileEntry fileEntry2 = (FileEntry) obj2;
        try {
            // With the flag true, later dates sort first; an exception, such as one from a null
            // date, is printed and the pair counts as equal.
            return z ? fileEntry2.date.compareTo(fileEntry.date) : fileEntry.date.compareTo(fileEntry2.date);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
