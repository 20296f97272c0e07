package model;

/**
 * One row of a documents list: a file found in the media store. dateModified is in the unit its
 * source gives (seconds from the media store, milliseconds from File.lastModified).
 */
public class MediaItem {
    public String name;
    public String path;
    public long size;
    public String mimeType;
    /**
     * Two values can be compared only when they come from the same source: 1000 s matches 1000000
     * ms.
     */
    public long dateModified;
    public boolean favourite;
    public boolean selected;
    public boolean selectionMode;
    public boolean directory;
    public boolean highlighted;
}
