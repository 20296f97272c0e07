package model;

import java.util.Date;

/** One media file (image or video) in a media list. */
public class FileEntry {

    public String name;
    public String path;
    public String info;
    /**
     * Already formatted text; null hides the duration label in VideoAdapter.
     */
    public String duration;
    public long size;
    public long timestamp;
    public Date date;
    public boolean favourite;
    public boolean selected;
    public boolean highlighted;
}
