package callbacks;

import java.util.Comparator;

import model.FileEntry;

/* Porovná názvy dvou položek bez ohledu na velikost písmen. */
public final class NameComparator implements Comparator {

    /**
     * Non-FileEntry arguments throw, and a null name throws NullPointerException.
     */
    @Override
    public final int compare(Object obj1, Object obj2) {
        FileEntry mEntry1 = (FileEntry) obj1;
        FileEntry mEntry2 = (FileEntry) obj2;
        return mEntry1.name.compareToIgnoreCase(mEntry2.name);
    }

}
