/*
 * Orders FileItem2 objects by name, Z to A, ignoring case, by comparing the second name with the
 * first.
 */
package callbacks;

import java.util.Comparator;

import model.FileItem2;

public final class NameComparator2 implements Comparator {


    @Override
    public final int compare(Object o, Object o1) {
        FileItem2 fileItem12 = (FileItem2)o;
        FileItem2 fileItem22 = (FileItem2)o1;
        return fileItem22.name.compareToIgnoreCase(fileItem12.name);
    }
}
