/*
 * Routes each file operation by whether its path lies under the SD card root from
 * FileUtils.getSdCardPath. Off the card, plain java.io is used. On the card, the path is turned
 * into a DocumentFile by walking the tree Uri stored in FavouriteStore. checkAccess comes before a
 * card write; when it returns 2, the caller passes the prompt's result to keepTreeGrant, which
 * stores the Uri that getDocument relies on.
 */
package storage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File operations that also work on a removable SD card, where plain java.io cannot write and the
 * tree Uri granted through the storage access framework (FavouriteStore.getTreeUri) is used.
 */
public final class FileOperationUtil {
    /** Request code of the SD card folder prompt; the screens' onActivityResult handle it. */
    public static final int REQUEST_TREE = 300;

    /**
     * 0 for a file outside the SD card, 1 for one on the SD card with access granted, 2 when access
     * is still missing: then the folder prompt is started and the caller waits for its result.
     */
    public static int checkAccess(File file, Activity activity) {
        if (!onSdCard(activity, file)) {
            return 0;
        }
        // This only checks that some tree Uri is stored, not which folder it points to.
        if (FavouriteStore.getTreeUri(activity) != null) {
            return 1;
        }
        activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), REQUEST_TREE);
        return 2;
    }

    /**
     * Keeps the SD card tree that the folder prompt returned: stored, and its grant taken across
     * restarts. False when this result is not a granted REQUEST_TREE one.
     */
    public static boolean keepTreeGrant(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_TREE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return false;
        }
        FavouriteStore.setTreeUri(activity, data.getData().toString());
        try {
            // The mask keeps only the read and write grant bits, the flags
            // takePersistableUriPermission accepts. If taking the grant fails, the Uri stays
            // stored and true is still returned.
            activity.getContentResolver().takePersistableUriPermission(data.getData(), data.getFlags() & 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /** Deletes a file or a whole folder; true when it is gone. */
    public static boolean deleteFile(Context context, File file) {
        if (onSdCard(context, file)) {
            DocumentFile document = getDocument(context, file);
            return document != null && document.delete();
        }
        FileDeleter.delete(file);
        // Success is judged by whether the path still exists after FileDeleter runs.
        return !file.exists();
    }

    /** Renames a file in its folder to newName; true on success. */
    public static boolean renameFile(Context context, File file, String newName) {
        if (onSdCard(context, file)) {
            DocumentFile document = getDocument(context, file);
            return document != null && document.renameTo(newName);
        }
        // The new name is resolved in the same parent folder, so this renames without moving the
        // file.
        return file.renameTo(new File(file.getParentFile(), newName));
    }

    /** Copies a file, or a folder with its contents, to target; true when all of it was copied. */
    public static boolean copyFile(File source, File target, Context context) {
        try {
            if (source.isDirectory()) {
                if (onSdCard(context, target)) {
                    DocumentFile parent = getDocument(context, target.getParentFile());
                    // The folder is created only when no child of that name exists, so copying
                    // into an existing folder reuses it.
                    if (parent != null && parent.findFile(target.getName()) == null) {
                        parent.createDirectory(target.getName());
                    }
                } else {
                    target.mkdirs();
                }
                boolean copied = true;
                // listFiles returns null on an I/O error; then no children are copied and the
                // folder alone counts as a success.
                File[] children = source.listFiles();
                if (children != null) {
                    for (File child : children) {
                        // &= keeps copying the remaining children after one fails, but the result
                        // stays false.
                        copied &= copyFile(child, new File(target, child.getName()), context);
                    }
                }
                return copied;
            }
            OutputStream out;
            if (onSdCard(context, target)) {
                DocumentFile parent = getDocument(context, target.getParentFile());
                if (parent == null) {
                    return false;
                }
                // The generic MIME type leaves the stored name exactly as target.getName().
                DocumentFile created = parent.createFile("*/*", target.getName());
                if (created == null) {
                    return false;
                }
                out = context.getContentResolver().openOutputStream(created.getUri());
            } else {
                out = new FileOutputStream(target);
            }
            try (InputStream in = new FileInputStream(source)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            } finally {
                // out is closed here even when the copy throws; in is closed by
                // try-with-resources.
                out.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean onSdCard(Context context, File file) {
        String sdCard = FileUtils.getSdCardPath(context);
        // This is a string prefix test on the path as given. For example, /x/card/a is on the card
        // when the card path is /x/card.
        return sdCard != null && file.getPath().startsWith(sdCard);
    }

    /** Walks the granted tree down to file; null without a grant or when a part is missing. */
    public static DocumentFile getDocument(Context context, File file) {
        String tree = FavouriteStore.getTreeUri(context);
        String sdCard = FileUtils.getSdCardPath(context);
        if (tree == null || sdCard == null) {
            return null;
        }
        DocumentFile document = DocumentFile.fromTreeUri(context, Uri.parse(tree));
        // The walk starts at the tree root. For card /storage/CARD and file
        // /storage/CARD/Music/a.mp3, the parts are "", Music and a.mp3; the empty one is skipped
        // and findFile runs twice. The card root itself maps to the tree root, and once a part is
        // missing, the rest are skipped and null is returned.
        for (String part : file.getPath().substring(sdCard.length()).split("/")) {
            if (document == null || part.isEmpty()) {
                continue;
            }
            document = document.findFile(part);
        }
        return document;
    }
}
