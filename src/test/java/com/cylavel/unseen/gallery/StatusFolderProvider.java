/*
 * Backs a tree uri with a real directory so that app code reading it through the content resolver
 * sees actual files. install stores the directory in a static field that every instance of the
 * provider shares, registers the provider with Robolectric under AUTHORITY, and returns the tree
 * uri. Each query then builds its rows from the directory's current contents, so files added or
 * deleted afterwards show up in the next query. openFile opens a named file for reading. insert,
 * update and delete change nothing.
 */
package com.cylavel.unseen.gallery;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;
import java.util.Arrays;

/**
 * Serves one folder of the test's as the statuses folder that the system folder picker grants, as
 * a documents provider answers DocumentFile: the tree's document id is "root", each file's is its
 * name, listed in name order. (Robolectric hands a DocumentsProvider the query form that it refuses, hence a plain one.)
 */
public class StatusFolderProvider extends ContentProvider {
    static final String AUTHORITY = "test.statuses";
    /**
     * Set by install before the provider is registered. A later install replaces it for every
     * query and open that follows.
     */
    private static File folder;

    static Uri install(File statuses) {
        folder = statuses;
        Robolectric.setupContentProvider(StatusFolderProvider.class, AUTHORITY);
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, "root");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private static void addRow(MatrixCursor cursor, String id) {
        // An id other than "root" is treated as a bare file name inside the folder.
        File file = id.equals("root") ? folder : new File(folder, id);
        // guessContentTypeFromName goes only by the name's extension. A name it cannot map gives
        // null, which falls back to application/octet-stream below.
        String type = file.isDirectory() ? Document.MIME_TYPE_DIR : URLConnection.guessContentTypeFromName(id);
        cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, id).add(Document.COLUMN_DISPLAY_NAME, file.getName())
                .add(Document.COLUMN_MIME_TYPE, type == null ? "application/octet-stream" : type)
                .add(Document.COLUMN_FLAGS, file.isDirectory() ? Document.FLAG_DIR_SUPPORTS_CREATE : Document.FLAG_SUPPORTS_WRITE)
                .add(Document.COLUMN_LAST_MODIFIED, file.lastModified());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The cursor's columns are just the requested projection. MatrixCursor's row builder drops
        // any added column that is not among them, so addRow can always offer all five.
        MatrixCursor cursor = new MatrixCursor(projection);
        // A children uri is answered with the folder's own files whatever parent id it names, so
        // there is only one level.
        if (uri.getPath().endsWith("/children")) {
            String[] names = folder.list();
            // Sorting is by plain String order, so ".nomedia" comes before "clip.mp4", which comes
            // before "first.jpg". Hidden files are listed too.
            Arrays.sort(names);
            for (String name : names) {
                addRow(cursor, name);
            }
        } else {
            addRow(cursor, DocumentsContract.getDocumentId(uri));
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The requested mode is ignored: every file opens read-only.
        return ParcelFileDescriptor.open(new File(folder, DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
