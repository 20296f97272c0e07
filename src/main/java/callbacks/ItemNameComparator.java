/*
 * Compares FileItem names ignoring case, with the arguments swapped, so sorting gives reverse
 * alphabetical order, e.g. "b" before "a".
 */
package callbacks;

import model.FileItem;

import java.util.Comparator;

public final class ItemNameComparator implements Comparator {

    @Override
    public int compare(Object firstFileItem, Object secondFileItem) {
        return ((FileItem) secondFileItem).name.compareToIgnoreCase(((FileItem) firstFileItem).name);
    }
}
