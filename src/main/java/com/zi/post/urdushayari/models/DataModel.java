package com.zi.post.urdushayari.models;

/**
 * One drawer row: a drawable id and its label.
 */
public class DataModel {
    public int icon;
    public String name;

    public DataModel(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }
}
