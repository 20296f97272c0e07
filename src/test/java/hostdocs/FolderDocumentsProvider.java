package hostdocs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Host part: the system's documents provider for a folder a user picks in the tree picker. It
 * answers the documents protocol (document rows, children, open, delete) from the real files of
 * one local folder, with document ids "root" and "root/<name>". Robolectric's content resolver
 * calls providers in the pre-O query form, which the framework's DocumentsProvider refuses, so
 * this is a plain ContentProvider. Registered by the tests, never by the app.
 */
public final class FolderDocumentsProvider extends ContentProvider {
    public static final String AUTHORITY = "hostdocs.folder";
    /**
     * Must be set by the test before any call, because file() resolves every id against it.
     */
    public static File root;

    private static final String[] COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_FLAGS, Document.COLUMN_SIZE, Document.COLUMN_LAST_MODIFIED};

    /** The tree Uri the picker hands back for the folder. */
    public static Uri treeUri() {
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, "root");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A children Uri ends in "children" after the document id. Any other Uri asks for that one
        // document, and a missing file gives an empty cursor.
        String documentId = DocumentsContract.getDocumentId(uri);
        // With no projection all COLUMNS are returned, and RowBuilder.add skips columns the
        // projection lacks.
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
        if ("children".equals(uri.getLastPathSegment())) {
            // Only a directory id may be listed, since File.list() gives null for a file.
            for (String name : file(documentId).list()) {
                addRow(cursor, documentId + "/" + name);
            }
        } else if (file(documentId).exists()) {
            addRow(cursor, documentId);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Opening a missing file for reading throws FileNotFoundException.
        return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    /** DocumentsContract.deleteDocument arrives here as "android:deleteDocument" with the Uri. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Other methods return null. A failed delete throws, so it does not pass unnoticed.
        if ("android:deleteDocument".equals(method)) {
            Uri uri = extras.getParcelable("uri");
            if (!file(DocumentsContract.getDocumentId(uri)).delete()) {
                throw new IllegalStateException("not deleted: " + uri);
            }
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return mimeType(file(DocumentsContract.getDocumentId(uri)));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Documents are reached only through query, openFile and call.
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    private static File file(String documentId) {
        // For example, "root/sub/x.jpg" maps to the file sub/x.jpg under root.
        return documentId.equals("root") ? root : new File(root, documentId.substring("root/".length()));
    }

    private static String mimeType(File file) {
        if (file.isDirectory()) {
            return Document.MIME_TYPE_DIR;
        }
        String name = file.getName();
        // This takes the text after the last dot. With no dot, lastIndexOf gives -1, so the whole
        // name, such as "notes", is looked up.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        return type != null ? type : "application/octet-stream";
    }

    private static void addRow(MatrixCursor cursor, String documentId) {
        File file = file(documentId);
        // Directories accept new children, and files can be deleted and written.
        int flags = file.isDirectory() ? Document.FLAG_DIR_SUPPORTS_CREATE : Document.FLAG_SUPPORTS_DELETE | Document.FLAG_SUPPORTS_WRITE;
        MatrixCursor.RowBuilder row = cursor.newRow();
        row.add(Document.COLUMN_DOCUMENT_ID, documentId);
        row.add(Document.COLUMN_DISPLAY_NAME, file.getName());
        row.add(Document.COLUMN_MIME_TYPE, mimeType(file));
        row.add(Document.COLUMN_FLAGS, flags);
        row.add(Document.COLUMN_SIZE, file.length());
        row.add(Document.COLUMN_LAST_MODIFIED, file.lastModified());
    }
}
