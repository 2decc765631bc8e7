package com.zi.post.urdushayari.mediapicker.model;

/**
 * One gallery item. type is "1" for an image and "0" for a video; count is its selection count.
 */
public class Image {
    String date;
    String bucket;
    String path;
    String width;
    String height;
    String type;
    int count;

    public Image(String date, String bucket, String path, String width, String height, String type) {
        this.date = date;
        this.bucket = bucket;
        this.path = path;
        this.width = width;
        this.height = height;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public int getCount() {
        return count;
    }
}
