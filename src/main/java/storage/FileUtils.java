package storage;

import android.content.Context;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * Names, types and sizes of files, and the root of a removable SD card.
 */
public final class FileUtils {

    /** The part after the last dot of a name, or "" when it has none. */
    public static String getExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** The MIME type for the path's extension, or null when it is unknown (folders too). */
    public static String getMimeType(String path) {
        if (new File(path).isDirectory()) {
            return null;
        }
        String extension = getExtension(new File(path).getName()).toLowerCase(Locale.ROOT);
        if (extension.isEmpty()) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    /** The file's length in readable units, e.g. "1.5 KB". */
    public static String getFileSize(String path) {
        return formatSize(new File(path).length());
    }

    public static String formatSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /**
     * The root of a removable SD card (the part of its app folder before "/Android"), or null when
     * there is none. The first app folder is always on the primary storage.
     */
    public static String getSdCardPath(Context context) {
        File[] dirs = context.getExternalFilesDirs(null);
        for (int i = 1; i < dirs.length; i++) {
            File dir = dirs[i];
            if (dir == null) {
                continue;
            }
            int index = dir.getPath().indexOf("/Android");
            if (index > 0) {
                return dir.getPath().substring(0, index);
            }
        }
        return null;
    }
}
