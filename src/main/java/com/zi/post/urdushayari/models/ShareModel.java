/*
 * Holds a drawable id and a title for one share row; the class exposes only getters.
 */
package com.zi.post.urdushayari.models;

public class ShareModel {
    int icon;
    String title;

    public ShareModel(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
