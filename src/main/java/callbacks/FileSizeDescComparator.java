/*
 * Orders FileItem2 items by the on-disk length of their path, largest first, by comparing the
 * second item's length to the first. Missing files count as 0 and sort last.
 */
package callbacks;

import java.io.File;
import java.util.Comparator;

import model.FileItem2;

public final class FileSizeDescComparator implements Comparator {
    public FileSizeDescComparator() {
    }

    @Override
    public final int compare(Object ob1, Object ob2) {
        FileItem2 fileItem1 = (FileItem2) ob1;
        FileItem2 fileItem2 = (FileItem2) ob2;
        return Long.valueOf(new File(fileItem2.path).length()).compareTo(Long.valueOf(new File(fileItem1.path).length()));
    }
}
