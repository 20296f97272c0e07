package model;

import java.util.Date;

/** One file or folder in a file list (storage, favourites, search, recent files). */
public class FileItem2 {

    public String name;
    public String path;
    public String mimeType;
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
