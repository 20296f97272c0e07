/*
 * Orders FileEntry objects by name in reverse alphabetical order, ignoring case, so Banana sorts
 * before apple.
 */
package callbacks;

import java.util.Comparator;

import model.FileEntry;

public final class ReverseNameComparator implements Comparator<FileEntry> {
    @Override // java.util.Comparator
    public int compare(FileEntry fileEntry, FileEntry fileEntry2) {
        return fileEntry2.name.compareToIgnoreCase(fileEntry.name);
    }
}
