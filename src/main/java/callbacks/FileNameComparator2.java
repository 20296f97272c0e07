/*
 * Orders FileItem2 entries by the name part of their path, case-insensitively and descending:
 * "b.txt" sorts before "a.txt".
 */
package callbacks;

import java.io.File;
import java.util.Comparator;

import model.FileItem2;

public final class FileNameComparator2 implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        FileItem2 file1;
        FileItem2 file2;
        file1 = (FileItem2) o1;
        file2 = (FileItem2) o2;
        return new File(file2.path).getName().compareToIgnoreCase(new File(file1.path).getName());
    }
}
