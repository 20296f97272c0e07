/*
 * Orders FileEntry objects alphabetically by name, ignoring case, so apple sorts before Banana.
 */
package callbacks;

import java.util.Comparator;

import model.FileEntry;

public final class FileNameComparator implements Comparator<FileEntry> {
    @Override // java.util.Comparator
    public int compare(FileEntry fileEntry, FileEntry fileEntry2) {
        return fileEntry.name.compareToIgnoreCase(fileEntry2.name);
    }
}
