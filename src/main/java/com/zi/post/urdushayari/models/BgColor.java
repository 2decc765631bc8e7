/*
 * Holds a background choice made of an int path, a title and an isImage flag.
 */
package com.zi.post.urdushayari.models;

public class BgColor {
    int path;
    String Title;
    boolean isImage;


    public boolean getImage() {
        return isImage;
    }



    public BgColor(int path, String title, boolean isImage) {
        Title = title;
        this.path = path;
        this.isImage = isImage;
    }

    /**
     * Leaves isImage at its default of false.
     */
    public BgColor(int path, String title) {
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
