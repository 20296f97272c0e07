/*
 * Finds a storage path by collecting mount points: primary external storage comes first when it is
 * mounted, followed by vold-backed entries from /proc/mounts. Only the first collected entry
 * shapes the result, whose last path segment is appended to "/storage". A set of seen mount points
 * keeps each path from being listed twice. Null comes back when nothing was found.
 */
package storage;

import android.os.Environment;

import app.ui2.StringSplitter;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.StringTokenizer;

public final class StorageVolumes {

    static {
        Objects.toString(Environment.getExternalStorageDirectory());
        Objects.toString(Environment.getExternalStorageDirectory());
    }

    public static String getSecondaryStoragePath() {
        ArrayList arrayList = new ArrayList();
        String path = Environment.getExternalStorageDirectory().getPath();
        String externalStorageState = Environment.getExternalStorageState();
        // Read-only media counts as mounted too.
        boolean mounted = externalStorageState.equals("mounted") || externalStorageState.equals("mounted_ro");
        HashSet hashSet = new HashSet();
        if (mounted) {
            hashSet.add(path);
            // Index 0 keeps primary storage ahead of any mount line, so it is the entry the result
            // uses.
            arrayList.add(0, new StorageVolume(path));
        }
        BufferedReader bufferedReader = null;
        try {
            BufferedReader mountsReader = new BufferedReader(new FileReader("/proc/mounts"));
            // Every line of /proc/mounts is examined in turn.
            String readLine;
            bufferedReader = mountsReader;
            while ((readLine = mountsReader.readLine()) != null) {
            try {
                if (readLine.contains("vfat") || readLine.contains("/mnt")) {
                    StringTokenizer stringTokenizer = new StringTokenizer(readLine, " ");
                    // Each mount line holds the device, mount point, type and options, in that
                    // order; the device is dropped here, and the type is dropped before the
                    // options below.
                    stringTokenizer.nextToken();
                    String mountPoint = stringTokenizer.nextToken();
                    if (!hashSet.contains(mountPoint)) {
                        stringTokenizer.nextToken();
                        Arrays.asList(stringTokenizer.nextToken().split(",")).contains("ro");
                        // Only vold block devices qualify, and secure, asec, obb, device-mapper
                        // and tmpfs mounts are left out.
                        if (readLine.contains("/dev/block/vold")) {
                            boolean excluded = readLine.contains("/mnt/secure") || readLine.contains("/mnt/asec") || readLine.contains("/mnt/obb") || readLine.contains("/dev/mapper") || readLine.contains("tmpfs");
                            if (!excluded) {
                                hashSet.add(mountPoint);
                                arrayList.add(new StorageVolume(mountPoint));
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // a malformed mount line is ignored
            }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            // a failed read leaves the reader open
            e.printStackTrace();
        } catch (Throwable th) {
        }
        // The reader is assigned only after opening succeeds, so a missing file leaves it null and
        // nothing is closed.
        if (bufferedReader != null) {
            try {
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Null when nothing was collected. For a path like /mnt/sdcard the result joins
        // "/storage" with "/sdcard".
        if (arrayList.isEmpty()) {
            return null;
        }
        // With "/storage/emulated/0" first, lastIndexOf gives 17, and the result is "/storage"
        // joined with "/0".
        return StringSplitter.concat("/storage", ((StorageVolume) arrayList.get(0)).path.substring(((StorageVolume) arrayList.get(0)).path.lastIndexOf("/")));
    }
}
