package storage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.dialogs.DialogUtil;
import app.ui2.ParcelHelper;
import callbacks.AdsHelper;
import callbacks.DismissDialogListener;
import callbacks2.Observer;

import com.velvatra.filego.R;
import com.velvatra.filego.Storage.Filled_StorageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import model.FileItem2;

/**
 * Names, types and sizes of files, the root of a removable SD card, and the steps the category
 * screens share on a selection: share, copy/move through the storage browser, zip, delete and
 * rename.
 */
public final class FileUtils {

    /** The part after the last dot of a name, or "" when it has none. */
    public static String getExtension(String name) {
        int dot = name.lastIndexOf('.');
        // "archive.tar.gz" gives "gz", ".nomedia" gives "nomedia", and "a." gives "".
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** The MIME type for the path's extension, or null when it is unknown (folders too). */
    public static String getMimeType(String path) {
        if (new File(path).isDirectory()) {
            return null;
        }
        // MimeTypeMap is keyed by lower-case extensions, so "JPG" would otherwise find nothing.
        String extension = getExtension(new File(path).getName()).toLowerCase(Locale.ROOT);
        if (extension.isEmpty()) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    /** The file's length in readable units, e.g. "1.5 KB". */
    public static String getFileSize(String path) {
        // File.length() is 0 for a missing file, which shows as "0 B".
        return formatSize(new File(path).length());
    }

    public static String formatSize(long size) {
        // Below 1024 the exact byte count is shown, e.g. "512 B".
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        // The loop runs at least once, since size is at least 1024 here. Example: 1536 gives 1.5
        // and "KB"; anything beyond is kept in TB, e.g. "2048.0 TB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal point a dot in every locale.
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /**
     * The root of a removable SD card (the part of its app folder before "/Android"), or null when
     * there is none. The first app folder is always on the primary storage.
     */
    public static String getSdCardPath(Context context) {
        File[] dirs = context.getExternalFilesDirs(null);
        // Entries can be null while a volume is unavailable. Only the first removable volume found
        // is used.
        for (int i = 1; i < dirs.length; i++) {
            File dir = dirs[i];
            if (dir == null) {
                continue;
            }
            int index = dir.getPath().indexOf("/Android");
            // Example: "/storage/X/Android/data/pkg/files" gives "/storage/X"; index > 0 rejects a
            // path that begins with "/Android".
            if (index > 0) {
                return dir.getPath().substring(0, index);
            }
        }
        return null;
    }

    /** Milliseconds as "mm:ss", or "hh:mm:ss" from an hour on. */
    public static String formatDuration(int millis) {
        // Fractions of a second are cut off: 3725000 ms gives "01:02:05" and 65000 ms gives
        // "01:05".
        int seconds = millis / 1000;
        int hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, (seconds / 60) % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", (seconds / 60) % 60, seconds % 60);
    }

    /** Sends the files through the app's FileProvider in one "Share with..." chooser. */
    public static void shareFiles(Context context, List<File> files) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            // The authority must match the provider declared as package name plus ".provider"; a
            // file outside its configured paths makes this throw.
            uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");
        // Lets the receiving app open the content Uris.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        context.startActivity(Intent.createChooser(intent, "Share with..."));
    }

    /**
     * Hands the files to the storage browser, opened after the interstitial as the paste target
     * (AppFlags.isCopy tells copy from move).
     */
    public static void openCopyMove(Activity activity, ArrayList<File> files) {
        // The list itself is kept, not a copy, so the caller must not change it afterwards.
        // AppFlags.isCopy must already be set.
        AppFlags.selectedFiles = files;
        AdsHelper.showInterstitialThenOpen(activity, new Intent(activity, Filled_StorageActivity.class).putExtra("type", "CopyMove"));
    }

    /** The folder <storage>/<app_name>/.ZIP where several files are copied before they are zipped as one. */
    public static File zipStagingRoot(Context context) {
        // The leading dot makes it a hidden folder.
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + context.getString(R.string.app_name) + "/.ZIP");
    }

    /**
     * Zips the files into zipPath and returns what was zipped: one file as it is, several through
     * copies in zipStagingRoot/name. Runs on the caller's (worker) thread.
     */
    public static File compressFiles(Context context, List<File> files, String name, String zipPath) {
        File source;
        if (files.size() == 1) {
            // A single file is zipped where it lies; nothing is copied.
            source = files.get(0);
        } else {
            // Several files are copied under one folder named name, which is what gets zipped.
            source = new File(zipStagingRoot(context), name);
            source.mkdirs();
            for (File file : files) {
                FileOperationUtil.copyFile(file, new File(source, file.getName()), context);
            }
        }
        ParcelHelper.compressPath(source.getPath(), zipPath);
        // The staging copies stay on disk; the returned source lets the caller remove them.
        return source;
    }

    /**
     * Deletes the paths on a worker thread, rescanning each one gone when scan is set, then hands
     * the deleted paths to done on the main thread.
     */
    public static void deleteFiles(final Activity activity, final List<String> paths, final boolean scan, final Observer<ArrayList<String>> done) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<String> deleted = new ArrayList<>();
                for (String path : paths) {
                    // Only paths confirmed gone reach done, so failed ones are simply absent from
                    // the list.
                    if (FileOperationUtil.deleteFile(activity, new File(path))) {
                        deleted.add(path);
                        if (scan) {
                            // The scan lets the media store drop the entry for the removed file.
                            MediaScannerConnection.scanFile(activity, new String[]{path}, null, null);
                        }
                    }
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        done.accept(deleted);
                    }
                });
            }
        }).start();
    }

    /**
     * Adds each item to the zip at zipPath on a worker thread, then hands done zipPath, or null
     * when no zip was written, on the main thread.
     */
    public static void zipEach(final Activity activity, final List<FileItem2> items, final String zipPath, final Observer<String> done) {
        new Thread(() -> {
            for (FileItem2 item : items) {
                ParcelHelper.compressPath(item.path, zipPath);
            }
            // Only existence is checked, so a zip already at zipPath before the call also counts.
            final String zip = new File(zipPath).exists() ? zipPath : null;
            activity.runOnUiThread(() -> done.accept(zip));
        }).start();
    }

    /**
     * Extracts the zip into outputPath on a worker thread, then hands done outputPath, or null
     * when nothing was extracted, on the main thread.
     */
    public static void extractZip(final Activity activity, final String zipPath, final String outputPath, final Observer<String> done) {
        new Thread(() -> {
            ParcelHelper.extractZip(zipPath, outputPath);
            // An outputPath that existed before the call also counts as extracted.
            final String folder = new File(outputPath).exists() ? outputPath : null;
            activity.runOnUiThread(() -> done.accept(folder));
        }).start();
    }

    /**
     * Renames file to newName in its folder and returns the renamed file. A name already taken
     * there gets the same-name dialog, a failed rename a toast; both return null.
     */
    public static File renameInFolder(Activity activity, File file, String newName) {
        File renamed = new File(file.getParentFile(), newName);
        // The check uses java.io even for SD card files.
        if (renamed.exists()) {
            Dialog dialog = new Dialog(activity, R.style.WideDialog);
            DialogUtil.dialogView(dialog, R.layout.dialog_rename_same_name_validation, R.id.btn_ok).setOnClickListener(new DismissDialogListener(dialog));
            dialog.show();
            return null;
        }
        if (!FileOperationUtil.renameFile(activity, file, newName)) {
            Toast.makeText(activity, "Rename failed", Toast.LENGTH_LONG).show();
            return null;
        }
        // The new path is returned built from java.io, also for SD card files renamed through the
        // tree.
        return renamed;
    }
}
