/*
 * Orders FileEntry objects by size, largest first, by comparing the second argument's size with
 * the first's.
 */
package callbacks;

import java.util.Comparator;

import model.FileEntry;

public final class DescendingSizeComparator implements Comparator {


    @Override
    public final int compare(Object o, Object o1) {
            FileEntry fileItem12 = (FileEntry) o;
            FileEntry fileItem22 = (FileEntry) o1;
            return Long.valueOf(fileItem22.size).compareTo(Long.valueOf(fileItem12.size));

    }
}
