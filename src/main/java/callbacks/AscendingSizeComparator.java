/*
 * Orders FileEntry objects by their size field, smallest first, comparing boxed Long values so no
 * subtraction can overflow.
 */
package callbacks;

import java.util.Comparator;

import model.FileEntry;

public final class AscendingSizeComparator implements Comparator {


    @Override
    public final int compare(Object o, Object o1) {
        FileEntry fileItem12 = (FileEntry)o;
        FileEntry fileItem22 = (FileEntry)o1;
            return Long.valueOf(fileItem12.size).compareTo(Long.valueOf(fileItem22.size));
    }
}
