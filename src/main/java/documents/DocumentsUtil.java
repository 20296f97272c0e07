package documents;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/** Checks on single documents of a picked tree. */
public final class DocumentsUtil {

    /** Whether this app may delete (or write) the document the Uri names. */
    public static boolean canDelete(Context context, Uri uri) {
        // The result is the provider's write access for the document, which this method takes as
        // leave to delete it.
        return DocumentFile.fromSingleUri(context, uri).canWrite();
    }
}
