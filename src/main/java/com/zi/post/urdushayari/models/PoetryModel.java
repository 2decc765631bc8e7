/*
 * Holds one poem's text with an isFromSample flag; both can be changed through setters.
 */
package com.zi.post.urdushayari.models;

public class PoetryModel {
    String poem;
    boolean isFromSample;

    public PoetryModel(String poem, boolean isFromSample) {
        this.poem = poem;
        this.isFromSample = isFromSample;
    }

    public void setPoem(String poem) {
        this.poem = poem;
    }

    public boolean getFromSample() {
        return isFromSample;
    }

    public void setFromSample(boolean fromSample) {
        isFromSample = fromSample;
    }

    public String getPoem() {
        return poem;
    }
}
