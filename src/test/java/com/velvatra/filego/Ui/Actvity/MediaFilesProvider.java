/*
 * Serves MediaStore-style queries from the files on disk. register installs the provider under the
 * media authority and clears FileProvider's cache. query picks an extension set from the URI path,
 * walks external storage recursively, sorts newest first by whole seconds and builds a
 * MatrixCursor holding only the requested columns. The write methods change nothing.
 */
package com.velvatra.filego.Ui.Actvity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The device's media store for the tests: answers MediaStore image, video, audio and files queries
 * from the files under external storage (images .png/.jpg/.jpeg, videos .mp4 of 75 s, audio .mp3, and
 * every file), newest first.
 */
public final class MediaFilesProvider extends ContentProvider {

    /** Also empties FileProvider's cache of roots (forgetFileProviderRoots). */
    public static void register() throws Exception {
        // The media authority makes MediaStore content URIs resolve to this provider.
        ShadowContentResolver.registerProviderInternal("media", Robolectric.setupContentProvider(MediaFilesProvider.class));
        forgetFileProviderRoots();
    }

    /** FileProvider keeps the external storage root it first saw, and Robolectric gives each test another one. */
    public static void forgetFileProviderRoots() throws Exception {
        // A private static field, read by reflection with a null target and cleared so the next
        // FileProvider call builds its roots again.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        boolean video = uri.getPathSegments().contains("video");
        boolean audio = uri.getPathSegments().contains("audio");
        // The files table holds every file.
        boolean any = uri.getPathSegments().contains("file");
        List<File> files = new ArrayList<>();
        // Video wins over audio, then file, then images, so an images URI falls through to the
        // last set. "" matches every name because every string ends with it.
        String[] extensions = video ? new String[]{".mp4"} : audio ? new String[]{".mp3"} : any ? new String[]{""} : new String[]{".png", ".jpg", ".jpeg"};
        collect(Environment.getExternalStorageDirectory(), files, extensions);
        // Compares whole seconds, the unit date_modified reports. Files within the same second tie
        // and keep their listing order, since Collections.sort is stable.
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified() / 1000, a.lastModified() / 1000));
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File file : files) {
            // Columns follow the projection's order; any column not handled below stays null.
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case "_data":
                        row[i] = file.getPath();
                        break;
                    case "_display_name":
                        row[i] = file.getName();
                        break;
                    case "date_modified":
                        row[i] = file.lastModified() / 1000;
                        break;
                    case "_size":
                        row[i] = file.length();
                        break;
                    case "duration":
                        // Every row reports a duration of 75000 ms, which is 75 s.
                        row[i] = 75000;
                        break;
                    default:
                        break;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static void collect(File dir, List<File> files, String... extensions) {
        File[] children = dir.listFiles();
        // listFiles gives null when dir cannot be listed, and that branch then adds nothing.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, files, extensions);
            } else {
                for (String extension : extensions) {
                    // Lower-casing lets .JPG match .jpg, and the break adds each file only once.
                    if (child.getName().toLowerCase().endsWith(extension)) {
                        files.add(child);
                        break;
                    }
                }
            }
        }
    }

    /**
     * getType and the write methods below serve no types and change no data; they only return null
     * or 0.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
