package model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.Date;

/** One APK file in the APK list; icon and bitmap hold the app icon once it has been read. */
public class ApkItem {

    public String name;
    public String path;
    public long size;
    public Date date;
    /**
     * Null until the icon has been read, so a row must show something else until then.
     */
    public Drawable icon;
    public Bitmap bitmap;
    public boolean isFavourite;
    public boolean selectionMode;
    public boolean checked;
}
