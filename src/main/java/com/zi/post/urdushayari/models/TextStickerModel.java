/*
 * Tracks a ClipArtTextView together with its text opacity, background opacity, text color and
 * background color. getFade and setFade read and write textOpacity, and getOpacity and setOpacity
 * read and write bgOpacity, matching the method names ImageSticker uses. Every value can be
 * changed after construction.
 */
package com.zi.post.urdushayari.models;

import com.zi.post.urdushayari.custom_sticker_view.ClipArtTextView;

public class TextStickerModel {
    int textOpacity;
    int bgOpacity;
    int textColor;
    ClipArtTextView clipArtTextView;

    public TextStickerModel(int textOpacity, int bgOpacity, int textColor, int bgColor, ClipArtTextView clipArtTextView) {
        this.textOpacity = textOpacity;
        this.bgOpacity = bgOpacity;
        this.textColor = textColor;
        this.bgColor = bgColor;
        this.clipArtTextView = clipArtTextView;
    }

    /**
     * Declared after the constructor but still a plain instance field with no initializer, so the
     * value assigned in the constructor stands.
     */
    int bgColor;

    public int getTextOpacity() {
        return textOpacity;
    }

    public void setTextOpacity(int textOpacity) {
        this.textOpacity = textOpacity;
    }

    public int getBgOpacity() {
        return bgOpacity;
    }

    public void setBgOpacity(int bgOpacity) {
        this.bgOpacity = bgOpacity;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setClipArtTextView(ClipArtTextView clipArtTextView) {
        this.clipArtTextView = clipArtTextView;
    }

    public int getFade() {
        return textOpacity;
    }

    public void setFade(int textOpacity) {
        this.textOpacity = textOpacity;
    }

    public int getOpacity() {
        return bgOpacity;
    }

    public void setOpacity(int bgOpacity) {
        this.bgOpacity = bgOpacity;
    }

    public ClipArtTextView getClipArtTextView() {
        return clipArtTextView;
    }

    /**
     * Sets clipArtTextView, the same field that setClipArtTextView writes.
     */
    public void setClipArtImageView(ClipArtTextView clipArtTextView) {
        this.clipArtTextView = clipArtTextView;
    }
}
