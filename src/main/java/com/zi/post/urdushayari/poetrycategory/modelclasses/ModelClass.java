package com.zi.post.urdushayari.poetrycategory.modelclasses;

/**
 * Either a category tile (key, label and icon) or a poem (text only).
 */
public class ModelClass {
    String key = "";
    String text = "";
    int image;

    public ModelClass() {
    }

    public ModelClass(String key, String text, int image) {
        this.key = key;
        this.text = text;
        this.image = image;
    }

    public String getKey() {
        return key;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getImage() {
        return image;
    }
}
