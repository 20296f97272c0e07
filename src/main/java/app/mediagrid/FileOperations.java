package app.mediagrid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.velvatra.filego.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Date;

/**
 * File work of the status saver. A status is named by a string that is either a content Uri (a
 * document of the picked tree) or a plain file path (a saved status).
 */
public final class FileOperations {

    /** The saved-status folder of a type ("Images" or "Videos"): DCIM/<app_name>/<type>. */
    public static File getFolder(Context context, String type) {
        File appFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), context.getString(R.string.app_name));
        return new File(appFolder, type);
    }

    /** Returns the status's own name when it names a video, else an empty string. */
    public static String listNoMedia(String status) {
        String name = getName(status);
        // Without a dot, lastIndexOf gives -1, so the whole name becomes the extension. The
        // extension is lowercased because MimeTypeMap matches lowercase: "a.MP4" gives "mp4".
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // Callers only test the result for emptiness.
        return mimeType != null && mimeType.startsWith("video/") ? name : "";
    }

    /** Whether the status is a video, the form the share calls take. */
    public static boolean prepareShare(Activity activity, String status) {
        return !listNoMedia(status).isEmpty();
    }

    /**
     * Copies a status into the saved folder of its type and returns the new file's path. An
     * existing file of the same name is kept: the copy then gets a "<millis>_" prefix. A status
     * that cannot be read or written throws UncheckedIOException.
     */
    public static String copyFile(Context context, String status) {
        // Anything not recognised as video, unknown extensions included, goes to Images.
        File folder = getFolder(context, listNoMedia(status).isEmpty() ? "Images" : "Videos");
        // The result is not checked; if the folder cannot be made, FileOutputStream fails and this
        // throws UncheckedIOException.
        folder.mkdirs();
        String name = getName(status);
        File target = new File(folder, name);
        if (target.exists()) {
            // The prefixed name is not checked again for an existing file.
            target = new File(folder, new Date().getTime() + "_" + name);
        }
        // Both streams are closed even when the copy fails, but a partly written target file
        // stays.
        try (InputStream in = open(context, status); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                // Only the bytes actually read are written, since the last read is usually short.
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return target.getAbsolutePath();
    }

    /** Offers the status to any app through the system chooser. */
    public static void shareFile(Context context, String status, boolean isVideo) {
        Intent chooser = Intent.createChooser(shareIntent(context, status, isVideo), "Share via");
        // NEW_TASK lets a non-activity context start the chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** Sends the status to WhatsApp; throws ActivityNotFoundException when it is not installed. */
    public static void shareToWhatsApp(Context context, String status, boolean isVideo) {
        Intent intent = shareIntent(context, status, isVideo);
        // Restricting the package sends the intent only to WhatsApp and skips the chooser.
        intent.setPackage("com.whatsapp");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** A Uri another app may read: the status's own content Uri, or a FileProvider one for a file. */
    public static Uri getUri(Context context, String status) {
        if (status.startsWith("content:")) {
            return Uri.parse(status);
        }
        // The authority must match the manifest's provider, and the file must lie under its paths,
        // or this throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(status));
    }

    private static Intent shareIntent(Context context, String status, boolean isVideo) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(isVideo ? "video/*" : "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, getUri(context, status));
        // Read permission lets the receiving app open the Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private static InputStream open(Context context, String status) throws IOException {
        if (status.startsWith("content:")) {
            return context.getContentResolver().openInputStream(Uri.parse(status));
        }
        return new FileInputStream(status);
    }

    // The text after the last '/' of the decoded Uri or path; a document id such as
    // "primary:WhatsApp/Media/.Statuses/a.jpg" gives "a.jpg".
    private static String getName(String status) {
        String decoded = status.startsWith("content:") ? Uri.decode(status) : status;
        // With no '/', lastIndexOf gives -1, so the whole string is returned.
        return decoded.substring(decoded.lastIndexOf('/') + 1);
    }
}
