/*
 * Collects the editable settings of a text item: size, text, typeface, color and opacity,
 * alignment, background choice, background color and opacity, and a sticker drawable. The two
 * constructors fill different subsets, so any field a constructor skips keeps its Java default of
 * 0 or null. Some getters and setters are aliases for the same field, such as getMainSticker and
 * getMainStickerDrawable.
 */
package com.zi.post.urdushayari.models;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class TextEditModel implements Serializable {
    //Text Change
    float txtSize;
    String text;

    //Text Font
    Typeface typeface;

    //Text Color
    int txtColor;
    int txtOpacity;

    int textAlignment;
    //Text Background
    int backgroundChecked;
    int bgColor;
    int bgOpacity;

    //sticker
    Drawable mainSticker;

    public void setTxtSize(float txtSize) {
        this.txtSize = txtSize;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public int getTextAlignment() {
        return textAlignment;
    }

    public void setTextAlignment(int textAlignment) {
        this.textAlignment = textAlignment;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public Drawable getMainSticker() {
        return mainSticker;
    }

    public void setMainSticker(Drawable mainSticker) {
        this.mainSticker = mainSticker;
    }

    public int getTxtOpacity() {
        return txtOpacity;
    }

    public void setTxtOpacity(int txtOpacity) {
        this.txtOpacity = txtOpacity;
    }

    public int getBackgroundChecked() {
        return backgroundChecked;
    }

    public int getBgOpacity() {
        return bgOpacity;
    }

    public void setBgOpacity(int bgOpacity) {
        this.bgOpacity = bgOpacity;
    }

    /**
     * Leaves typeface null, and txtOpacity, bgOpacity and textAlignment at 0.
     */
    public TextEditModel(float txtSize, String text, Drawable mainSticker, int txtColor, int backgroundChecked, int bgColor) {
        this.txtSize = txtSize;
        this.text = text;
        this.txtColor = txtColor;
        this.backgroundChecked = backgroundChecked;
        this.bgColor = bgColor;
        this.mainSticker = mainSticker;
    }

    /**
     * Sets everything except mainSticker, which stays null.
     */
    public TextEditModel(float txtSize, String text, Typeface typeface, int txtColor, int txtOpacity, int backgroundChecked, int bgColor, int bgOpacity, int textAlignment) {
        this.txtSize = txtSize;
        this.text = text;
        this.typeface = typeface;
        this.txtColor = txtColor;
        this.txtOpacity = txtOpacity;
        this.backgroundChecked = backgroundChecked;
        this.bgColor = bgColor;
        this.bgOpacity = bgOpacity;
        this.textAlignment = textAlignment;

    }

    /**
     * Writes the same field as setMainSticker, so whichever setter runs last wins.
     */
    public void setMainStickerDrawable(Drawable drawable) {
        mainSticker = drawable;

    }

    public float getTxtSize() {
        return txtSize;
    }

    /**
     * An int overload: a call such as setTxtSize(24) picks this one and stores 24.0f, while
     * setTxtSize(24.5f) picks the float version.
     */
    public void setTxtSize(int txtSize) {
        this.txtSize = txtSize;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Drawable getMainStickerDrawable() {
        return mainSticker;
    }


    public int getTxtColor() {
        return txtColor;
    }

    public void setTxtColor(int txtColor) {
        this.txtColor = txtColor;
    }

    public int isBackgroundChecked() {
        return backgroundChecked;
    }

    public void setBackgroundChecked(int backgroundChecked) {
        this.backgroundChecked = backgroundChecked;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }
}
