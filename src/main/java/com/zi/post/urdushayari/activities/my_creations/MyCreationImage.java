/*
 * Mutable holder for one saved image, filled field by field through setters. Only the display name
 * and the URI have getters; the id and the date have setters only.
 */
package com.zi.post.urdushayari.activities.my_creations;

import android.net.Uri;

/**
 * One saved creation. Java getters, because MyCreateionAdapter calls getDisplayName() as a method.
 */
public class MyCreationImage {
    int id;
    String dateAdded;
    String displayName;
    Uri imageUri;

    public void setId(int id) {
        this.id = id;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }
}
