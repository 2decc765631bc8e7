/*
 * Reads the device's external media store once, at construction, for either images or videos
 * depending on a type string, and turns each usable row into an Image entry plus a path string.
 * Rows arrive newest-modified first. A row is kept only when its size column is non-null and its
 * file still exists on disk. Images go to imagesarraylist and imagePaths, videos to
 * videosarraylist and videoPaths, and callers read the filled lists through the getters afterward.
 * Both queries share the count field and the convertDate helper, which turns the date-taken column
 * into a dd/MM/yyyy string.
 */
package com.zi.post.urdushayari.mediapicker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;

import com.zi.post.urdushayari.mediapicker.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public class ManagerGalary {
    private static final String TAG = "ManagerGalary";
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Paths of kept videos, added in the same step as each entry in videosarraylist.
     */
    private ArrayList<String> videoPaths = new ArrayList<>();
    private ArrayList<Image> imagesarraylist = new ArrayList<>();
    private ArrayList<Image> videosarraylist = new ArrayList<>();
    private Context mContext;
    /**
     * Incremented once per row whose size is non-null, before the file-existence check, so it can
     * exceed the number of entries actually kept.
     */
    private int count = 0;

    /**
     * type must be non-null because equals is called on it. "type_image" runs the image query and
     * every other value runs the video query, so the whole scan happens on the calling thread
     * during construction.
     */
    public ManagerGalary(Context context, String type) {
        this.mContext = context;
        if (type.equals("type_image")) {
            queryGalaryImages();
        } else {
            queryGalaryVideo();
        }
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes show up here.
     */
    public ArrayList<Image> getVideosarraylist() {
        return videosarraylist;
    }

    /**
     * Replaces the list reference outright; a later video query adds to the new list.
     */
    public void setVideosarraylist(ArrayList<Image> videosarraylist) {
        this.videosarraylist = videosarraylist;
    }

    public ArrayList<String> getImagePaths() {
        return imagePaths;
    }

    public ArrayList<Image> getImagesarraylist() {
        return imagesarraylist;
    }

    public void setImagesarraylist(ArrayList<Image> imagesarraylist) {
        this.imagesarraylist = imagesarraylist;
    }

    public void queryGalaryImages() {
        Cursor cursor = null;
        try {
            // Only imagePaths is reset here. imagesarraylist keeps earlier entries, so a second
            // call appends to what the first call found.
            imagePaths.clear();
            String[] projection = {
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_TAKEN,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DATE_MODIFIED,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.WIDTH,
                    MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.Media.HEIGHT

            };

            Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // Sorting by date_modified DESC puts the most recently modified files first, and the
            // lists keep that order.
            cursor = mContext.getContentResolver().
                    query(images, projection, null, null, "date_modified DESC");
            // moveToFirst is false on an empty result, so no column lookup or loop runs and the
            // lists stay as they were.
            if (cursor.moveToFirst()) {
                int columnIndexBucket = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int columnIndexDate = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);
                int columnIndexPath = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                int columnIndexSize = cursor.getColumnIndex(MediaStore.Images.Media.SIZE);
                int colWidth = cursor.getColumnIndex(MediaStore.Images.Media.WIDTH);
                int colHeight = cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT);
                do {
                    String strSize = "";
                    String strBucket = cursor.getString(columnIndexBucket);
                    String imageDate = cursor.getString(columnIndexDate);
                    String strWidth = cursor.getString(colWidth);
                    String strHeight = cursor.getString(colHeight);

                    String strPath = cursor.getString(columnIndexPath);
                     strSize = cursor.getString(columnIndexSize);
                    // A continue inside do-while jumps to the moveToNext condition, so a row with
                    // no size is skipped and the loop still advances.
                    if(strSize==null)
                        continue;
                    String strDate = convertDate(imageDate);
                    count++;
                    File file = new File(strPath);
                    // Drops rows whose file no longer exists on disk; the path and the Image are
                    // added together.
                    if (file.exists()) {
                        imagePaths.add(strPath);
                        // The final "1" marks the entry as coming from the image query; the video
                        // query passes "0".
                        imagesarraylist.add(new Image(strDate, strBucket, strPath, strWidth, strHeight, "1"));
                    }


                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // Any failure during the query or the loop is printed and swallowed, so the lists keep
            // whatever rows were added before it.
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike, so the cursor is released either way.
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Parses the value as epoch milliseconds and formats it as dd/MM/yyyy. A null or non-numeric
     * input makes parseLong throw, so null is returned and the Image is built with a null date.
     */
    private String convertDate(String s) {
        String datef;
        try {
            long milliSeconds = Long.parseLong(s);
            datef = DateFormat.format("dd/MM/yyyy", new Date(milliSeconds)).toString();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return datef;
    }

    public void queryGalaryVideo() {
        Cursor cursor = null;
        try {
            imagePaths.clear();
            String[] projection;
            // The column list is filled only on API level 29 (Q) and above; below that, the query
            // gets an empty projection array.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                 projection = new String[]{
                        MediaStore.Video.Media._ID,
                        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Video.Media.DATE_TAKEN,
                        MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media.DATE_MODIFIED,
                        MediaStore.Video.Media.SIZE,
                        MediaStore.Video.Media.WIDTH,
                        MediaStore.Video.Media.DATE_ADDED,
                        MediaStore.Video.Media.HEIGHT

                };
            }
            else{
                projection = new String[]{};
            }

            Uri videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            cursor = mContext.getContentResolver().
                    query(videos, projection, null, null, "date_modified DESC");
            if (cursor.moveToFirst()) {
                int columnIndexBucket = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
                int columnIndexDate = cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN);
                int columnIndexPath = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                int columnIndexSize = cursor.getColumnIndex(MediaStore.Video.Media.SIZE);
                int colWidth = cursor.getColumnIndex(MediaStore.Video.Media.WIDTH);
                int colHeight = cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT);
                do {
                    String strBucket = cursor.getString(columnIndexBucket);
                    String imageDate = cursor.getString(columnIndexDate);
                    String strWidth = cursor.getString(colWidth);
                    String strHeight = cursor.getString(colHeight);
                    String strPath = cursor.getString(columnIndexPath);
                    String strSize = cursor.getString(columnIndexSize);
                    if(strSize==null)
                        continue;
                    String strDate = convertDate(imageDate);
                    count++;
                    File file = new File(strPath);
                    if (file.exists()) {
                        videoPaths.add(strPath);
                        // Videos are stored as Image objects too, told apart by the "0" flag.
                        videosarraylist.add(new Image(strDate, strBucket, strPath, strWidth, strHeight, "0"));
                    }


                } while (cursor.moveToNext());
                // Logs the video list size after the loop; nothing is logged when the query
                // returned no rows.
                Log.e(TAG, "size image : " + videosarraylist.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
    }
}
