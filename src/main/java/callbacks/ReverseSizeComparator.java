/*
 * Orders FileItem objects by size from largest to smallest: comparing a 10-byte item with a
 * 30-byte one returns a positive number, so the 30-byte item sorts first.
 */
package callbacks;

import java.util.Comparator;

import model.FileItem;

/* Řadí sestupně podle velikosti. */
public final class ReverseSizeComparator implements Comparator {

    @Override
    public final int compare(Object obj1, Object obj2) {
        FileItem mItem1 = (FileItem) obj1;
        FileItem mItem2 = (FileItem) obj2;
        return Long.valueOf(mItem2.size).compareTo(Long.valueOf(mItem1.size));
    }

}
