/*
 * Orders FileItem2 objects by size, smallest first, through Long.compareTo, so equal sizes compare
 * as zero.
 */
package callbacks;

import java.util.Comparator;

import model.FileItem2;

public final class SizeComparator2 implements Comparator {
    public SizeComparator2() {
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Long.valueOf(((FileItem2) obj).size).compareTo(Long.valueOf(((FileItem2) obj2).size));
    }
}
