/*
 * Groups images under one bucket name; the list starts empty and the getter returns it itself, so
 * callers fill it in place.
 */
package com.zi.post.urdushayari.mediapicker.model;

import java.util.ArrayList;

/**
 * One bucket and the images in it.
 */
public class Album {
    String bucket;
    ArrayList<Image> arrImage = new ArrayList<>();

    public Album(String bucket) {
        this.bucket = bucket;
    }

    public String getBucket() {
        return bucket;
    }

    public ArrayList<Image> getArrImage() {
        return arrImage;
    }
}
