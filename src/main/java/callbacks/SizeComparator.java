/*
 * Orders FileItem objects by size from smallest to largest, comparing the two long sizes through
 * Long.compareTo, so a 10-byte item sorts before a 30-byte one.
 */
package callbacks;

import java.util.Comparator;

import model.FileItem;

public final class SizeComparator implements Comparator {

    @Override
    public final int compare(Object obj1, Object obj2) {
        FileItem mItem1 = (FileItem) obj1;
        FileItem mItem2 = (FileItem) obj2;
        return Long.valueOf(mItem1.size).compareTo(Long.valueOf(mItem2.size));
    }

}
