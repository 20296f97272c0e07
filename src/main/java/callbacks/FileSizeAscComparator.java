/*
 * Orders FileItem2 items by the current on-disk length of their path, smallest first. A missing
 * file reads as length 0, so it sorts first.
 */
package callbacks;

import java.io.File;
import java.util.Comparator;

import model.FileItem2;

public final class FileSizeAscComparator implements Comparator {
    public FileSizeAscComparator() {
    }

    @Override
    public final int compare(Object arg0, Object arg1) {
        FileItem2 fileItem1 = (FileItem2) arg0;
        FileItem2 fileItem2 = (FileItem2) arg1;
        return Long.valueOf(new File(fileItem1.path).length()).compareTo(Long.valueOf(new File(fileItem2.path).length()));
    }
}
