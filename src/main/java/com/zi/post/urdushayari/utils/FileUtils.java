package com.zi.post.urdushayari.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Picks image file paths and writes bitmaps either to a file or through MediaStore.
 */
public class FileUtils {

    /**
     * Compared as suffixes of the lowercased file name, so "a.JPEG" matches.
     */
    private static final String[] okFileExtensions = {"jpg", "png", "gif", "jpeg"};

    public static final String URDU_SHAYRI = "Urdu_Shayari";
    public static final String IMAGE = "IMAGE";
    public static final String CROP_FOLDER = "temp";

    /**
     * return absolute path of the named folder inside the public pictures directory, creating it if needed
     *
     * @param folderName name of the folder
     * @return String as folder absolutePath, or empty if it could not be created
     */
    public static String getFolderName(String folderName) {
        // The folder sits under the shared Pictures directory; for example "Urdu_Shayari" gives
        // <Pictures>/Urdu_Shayari.
        File cropImageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName);
        if (!cropImageDir.exists()) {
            if (!cropImageDir.mkdirs()) {
                return "";
            }
        }
        return cropImageDir.getAbsolutePath();
    }

    /**
     * check Sd card available or not
     *
     * @return boolean as sdCard availability status
     */
    private static boolean isSDAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * need to create new file inside new folder passed or in local
     *
     * @param context      {@link Context} context in creating new folder
     * @param folderName   folder to create the file in
     * @param randomString get random string
     * @return File new image file
     */
    public static File getNewFile(Context context, String folderName, String randomString) {
        // When external storage is not mounted, the file goes into the app-private directory "Urdu
        // Peotry" and folderName is not used.
        String absoluteFilePath = null;
        // Example: folderName "temp" and randomString "abc" give <Pictures>/temp/abc.jpg.
        if (isSDAvailable()) {
            // saving data in device or sd card
            absoluteFilePath = getFolderName(folderName) + File.separator + randomString + ".jpg";
        } else {
            absoluteFilePath = new ContextWrapper(context).getDir("Urdu Peotry", Context.MODE_PRIVATE).getPath() + File.separator + randomString + ".jpg";
        }
        if (TextUtils.isEmpty(absoluteFilePath)) {
            return null;
        }
        return new File(absoluteFilePath);
    }

    /**
     * @param file {@link File} check file type
     * @return boolean
     */
    public static boolean checkFileIfImage(File file) {
        for (String extension : okFileExtensions) {
            if (file.getName().toLowerCase().endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * This function will save bitmap to get and show in gallery
     *
     * @param context     {@link Context}
     * @param imageFile   {@link File}
     * @param bitmap      {@link Bitmap}
     * @param quality     Int
     * @param isPNG       boolean
     * @param isCropEvent boolean
     * @return imageName
     */
    public static String saveImageToGallery(Context context, File imageFile, Bitmap bitmap, int quality, boolean isPNG,
                                            boolean isCropEvent) {
        FileOutputStream fos = null;

        try {
            // From Android 10 on, the image is written through MediaStore and imageFile supplies
            // only the display name; on older versions it is written straight to imageFile's path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //for new API >28
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();

                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageFile.getName());

                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                if (isCropEvent) {
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + CROP_FOLDER);
                } else {
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + URDU_SHAYRI);
                }

                // If insert returns null, requireNonNull throws NullPointerException, which is not
                // an IOException and so leaves this method.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(imageUri));
            } else {
                fos = new FileOutputStream(imageFile);
            }

            if (Objects.requireNonNull(fos) != null) {
                if (isPNG) {
                    // quality runs from 0 to 100; PNG is lossless and ignores it.
                    bitmap.compress(Bitmap.CompressFormat.PNG, quality, fos);
                } else {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
                }
                fos.flush();
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            try {
                if (fos != null) fos.close();
            } catch (IOException ignored) {
            }
            return null;
        }
        // Returns only the file name, not a path or content Uri; null is returned only after an
        // IOException.
        return imageFile.getName();
    }

    /**
     * Deletes the direct children of path and keeps the directory itself. File.delete does not
     * remove a non-empty subdirectory, and each delete result is ignored.
     */
    public static void deletecropfolder(String path) {
        File dir = new File(path);
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    File file = new File(dir, child);
                    file.delete();
                }
            }
        }
    }


    /**
     * convert array of object file to list of files
     *
     * @param files {@link File[]} array of files object
     * @return List<File>
     */
    public static List<File> convertTolist(File[] files) {
        // files must not be null; File.listFiles returns null for a path that is not a directory.
        // The result is a modifiable list in the same order.
        List<File> fileList = new ArrayList<>(files.length);
        fileList.addAll(Arrays.asList(files));
        return fileList;
    }

}
