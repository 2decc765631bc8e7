/*
 * Holds a background image choice made of an int path, a separate int thumb_path, a title and an
 * isImage flag.
 */
package com.zi.post.urdushayari.models;

public class BgImage {
    int path;
    String Title;
    int thumb_path;
    boolean isImage;


    public boolean getImage() {
        return isImage;
    }

    public int getThumb_path() {
        return thumb_path;
    }

    public void setThumb_path(int thumb_path) {
        this.thumb_path = thumb_path;
    }

    public BgImage(int path, String title, boolean isImage, int thumb_path) {
        Title = title;
        this.path = path;
        this.thumb_path = thumb_path;
        this.isImage = isImage;
    }

    /**
     * Leaves thumb_path at 0 and isImage at false, the Java defaults.
     */
    public BgImage(int path, String title) {
        this.path = path;
        Title = title;
    }

    public int getPath() {
        return path;
    }

    public String getTitle() {
        return Title;
    }


}
