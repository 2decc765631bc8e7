/*
 * Groups a list of poetries under a categoryName and a categoryUrdu string, all replaceable
 * through setters.
 */
package com.zi.post.urdushayari.models;

import java.util.ArrayList;

public class Category {
    String categoryName;
    /**
     * Typed as Object, so entries of any type can be mixed in. The constructor and setter store
     * the caller's list reference without copying it.
     */
    ArrayList<Object> poetries;
    /**
     * Not set by the constructor, so it stays false.
     */
    boolean isFromSample;
    String categoryUrdu;

    public Category(String categoryName, ArrayList<Object> poetries,String categoryUrdu) {
        this.categoryName = categoryName;
        this.poetries = poetries;
        this.categoryUrdu = categoryUrdu;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryUrdu() {
        return categoryUrdu;
    }

    public void setCategoryUrdu(String categoryUrdu) {
        this.categoryUrdu = categoryUrdu;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public ArrayList<Object> getPoetries() {
        return poetries;
    }

    public void setPoetries(ArrayList<Object> poetries) {
        this.poetries = poetries;
    }
}
