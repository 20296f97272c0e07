package model;

import android.graphics.Bitmap;

/** One audio file in the audio list, with its album art when the media store has one. */
public class FileItem {

    public String name;
    public String path;
    public long size;
    public long dateModified;
    /**
     * Boxed, so null means no album is known for the file.
     */
    public Long albumId;
    public Bitmap thumbnail;
    public boolean favourite;
    public boolean selected;
    public boolean selectable;
}
