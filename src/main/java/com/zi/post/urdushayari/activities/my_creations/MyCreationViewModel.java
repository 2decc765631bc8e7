/*
 * Collects the images this app has saved so a screen can list them, and publishes them through the
 * images LiveData. On Android Q and later it asks MediaStore for images whose stored path contains
 * "Urdu_Shayari", newest first, and builds a content URI for each one from its row id. On older
 * versions it lists the files in the folder given by FileUtils and builds a file URI for each one.
 * queryImages does the whole load on the calling thread and then calls setValue, so it must be
 * called on the main thread.
 */
package com.zi.post.urdushayari.activities.my_creations;

import android.app.Application;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zi.post.urdushayari.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyCreationViewModel extends AndroidViewModel {
    /**
     * Holds null until queryImages is first called, and after that a new list on each call.
     */
    public final MutableLiveData<List<MyCreationImage>> images = new MutableLiveData<>();

    public MyCreationViewModel(@NonNull Application application) {
        super(application);
    }

    public void queryImages() {
        // The query or file listing runs before setValue, so the caller waits until the scan
        // finishes.
        images.setValue(loadImages());
    }

    private List<MyCreationImage> loadImages() {
        List<MyCreationImage> list = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = new String[]{
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_ADDED
            };
            // The LIKE pattern has % on both sides, so it matches any path that contains the
            // folder name anywhere, for example ".../Pictures/Urdu_Shayari/a.jpg".
            String selection = MediaStore.Images.Media.DATA + " like ? ";
            String[] selectionArgs = new String[]{
                    "%" + "Urdu_Shayari" + "%"
            };
            // Newest images come first, so the list is ordered by when MediaStore added them.
            String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";

            Cursor cursor = getApplication().getContentResolver().query(
                    collection,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder
            );

            // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent, but all
            // three columns are in the projection.
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            int dateAddedColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED);
            int displayNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
            while (cursor.moveToNext()) {
                MyCreationImage image = new MyCreationImage();
                image.setId(cursor.getInt(idColumn));
                // MediaStore's DATE_ADDED is seconds since the epoch, stored here as text.
                image.setDateAdded(cursor.getString(dateAddedColumn));
                image.setDisplayName(cursor.getString(displayNameColumn));
                // The row id is appended to the collection URI, so id 42 becomes
                // ".../images/media/42".
                Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getInt(idColumn));
                image.setImageUri(contentUri);
                list.add(image);
            }
            cursor.close();
        } else {
            // Before Q the folder is read straight from the file system, so these entries have no
            // MediaStore id.
            String path = FileUtils.getFolderName(FileUtils.URDU_SHAYRI);
            File directory = new File(path);
            final File[] files = directory.listFiles();
            // listFiles returns null when the path is not a readable directory; the list then
            // stays empty, and otherwise the files come in no set order.
            if (files != null) {
                for (File file : files) {
                    MyCreationImage image = new MyCreationImage();
                    // lastModified is in milliseconds since the epoch, turned into text.
                    image.setDateAdded(file.lastModified() + "");
                    image.setDisplayName(file.getName());
                    image.setImageUri(Uri.fromFile(file));
                    list.add(image);
                }
            }
        }
        // The list is empty, not null, when nothing matches.
        return list;
    }
}
