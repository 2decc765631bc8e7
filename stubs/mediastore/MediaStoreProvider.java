/*
 * A stand-in for the phone's media store (the MediaStore provider behind the "media" authority),
 * which Robolectric lacks. Written from the calls the app makes: FileUtils.saveImageToGallery
 * (insert with DISPLAY_NAME, MIME_TYPE and RELATIVE_PATH, then openOutputStream), GalleryFetcher
 * and MyCreationViewModel (query on MediaStore.Images.Media.EXTERNAL_CONTENT_URI with a projection,
 * selection, selection args and sort order). Tests and the start register it:
 *     Robolectric.setupContentProvider(MediaStoreProvider.class, "media")
 *
 * As on a device, an insert creates the file <external storage>/<RELATIVE_PATH>/<DISPLAY_NAME>
 * (the folder that holds Environment.DIRECTORY_PICTURES is the storage root), and the returned
 * content://media/external/images/media/<id> opens onto that file. The rows sit in an in-memory
 * SQLite table, so the selection and sort order are SQLite's own. Before each query the rows are
 * brought in line with the disk, as a device's media store is: a file deleted with the File API
 * loses its row, and SIZE is the file's length.
 *
 * One difference from a device: inserting a name that already exists in the same folder replaces
 * that file and its row instead of picking a new name ("name (1).jpg"), because the app goes on
 * to use the name it asked for.
 */
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {
    private static final String TABLE = "images";
    private static final int IMAGES = 1;
    private static final int IMAGE_ID = 2;

    private static final String ID = MediaStore.Images.Media._ID;
    private static final String DATA = MediaStore.Images.Media.DATA;

    private final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // "*" is the volume, "external" in MediaStore.Images.Media.EXTERNAL_CONTENT_URI.
        uriMatcher.addURI(MediaStore.AUTHORITY, "*/images/media", IMAGES);
        uriMatcher.addURI(MediaStore.AUTHORITY, "*/images/media/#", IMAGE_ID);
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + TABLE + " ("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + DATA + " TEXT, "
                + MediaStore.Images.Media.DISPLAY_NAME + " TEXT, "
                + MediaStore.Images.Media.MIME_TYPE + " TEXT, "
                + MediaStore.Images.Media.RELATIVE_PATH + " TEXT, "
                + MediaStore.Images.Media.BUCKET_ID + " INTEGER, "
                + MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " TEXT, "
                + MediaStore.Images.Media.SIZE + " INTEGER, "
                + MediaStore.Images.Media.DATE_ADDED + " INTEGER)");
        return true;
    }

    /**
     * Creates the empty file and its row, and returns the row's uri under the uri passed. A missing
     * RELATIVE_PATH means "Pictures/", as on a device.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String relativePath = values.getAsString(MediaStore.Images.Media.RELATIVE_PATH);
        if (relativePath == null) {
            relativePath = Environment.DIRECTORY_PICTURES;
        }
        if (!relativePath.endsWith("/")) {
            relativePath += "/";
        }
        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile();
        File folder = new File(root, relativePath);
        File file = new File(folder, values.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        folder.mkdirs();
        try {
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }

        db.delete(TABLE, DATA + " = ?", new String[]{file.getAbsolutePath()});
        ContentValues row = new ContentValues(values);
        row.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
        row.put(DATA, file.getAbsolutePath());
        row.put(MediaStore.Images.Media.BUCKET_ID, folder.getAbsolutePath().toLowerCase().hashCode());
        row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, folder.getName());
        row.put(MediaStore.Images.Media.SIZE, 0);
        row.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        long id = db.insert(TABLE, null, row);
        return ContentUris.withAppendedId(uri, id);
    }

    /**
     * Answers the columns of the projection (all of them when it is null) for the images, or for
     * the one image of an item uri. Other uris, such as the thumbnails an image loader may ask
     * for, get no cursor.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = uriMatcher.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            return null;
        }
        if (match == IMAGE_ID) {
            selection = DatabaseUtils.concatenateWhere(selection, ID + " = ?");
            selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs,
                    new String[]{String.valueOf(ContentUris.parseId(uri))});
        }
        syncWithDisk();
        return db.query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    /**
     * Opens the image's file in the mode asked ("w" for openOutputStream, "r" for reading).
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor cursor = db.query(TABLE, new String[]{DATA}, ID + " = ?",
                new String[]{String.valueOf(ContentUris.parseId(uri))}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException("No image for " + uri);
            }
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        if (uriMatcher.match(uri) != IMAGE_ID) {
            return null;
        }
        try (Cursor cursor = db.query(TABLE, new String[]{MediaStore.Images.Media.MIME_TYPE}, ID + " = ?",
                new String[]{String.valueOf(ContentUris.parseId(uri))}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * The app never updates media rows.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update is not used by this app");
    }

    /**
     * The app never deletes through the media store; it deletes files, which syncWithDisk notices.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("delete is not used by this app");
    }

    private void syncWithDisk() {
        List<String> ids = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        try (Cursor cursor = db.query(TABLE, new String[]{ID, DATA}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
                paths.add(cursor.getString(1));
            }
        }
        for (int i = 0; i < ids.size(); i++) {
            File file = new File(paths.get(i));
            String[] id = new String[]{ids.get(i)};
            if (file.exists()) {
                ContentValues size = new ContentValues();
                size.put(MediaStore.Images.Media.SIZE, file.length());
                db.update(TABLE, size, ID + " = ?", id);
            } else {
                db.delete(TABLE, ID + " = ?", id);
            }
        }
    }
}
