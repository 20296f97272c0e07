package model;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

/** One file or folder in a file list (storage, favourites, search, recent files). */
public class FileItem2 {

    public String name;
    public String path;
    public String mimeType;
    /**
     * Already formatted text, not a byte count, so it cannot be sorted by number.
     */
    public String size;
    public String fileFormat;
    public String info;
    public boolean isDirectory;
    public boolean favourite;
    public boolean selected;
    public boolean checked;
    public boolean selectable;
    public boolean selectionMode;
    public boolean hidden;
    public Date date;

    /** Name A to Z, ignoring case. */
    public static final Comparator<FileItem2> BY_NAME = (first, second) -> first.name.compareToIgnoreCase(second.name);

    /** By the file's last change: newest first when newestFirst, else oldest first. */
    public static Comparator<FileItem2> byDate(final boolean newestFirst) {
        // Long.compare returns only -1, 0 or 1, so negating it cannot overflow.
        return (first, second) -> {
            // Every comparison reads lastModified from disk. A missing file counts as 0 and sorts
            // as the oldest.
            int order = Long.compare(new File(first.path).lastModified(), new File(second.path).lastModified());
            return newestFirst ? -order : order;
        };
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public boolean isPlainFile() {
        return !isDirectory;
    }
}
