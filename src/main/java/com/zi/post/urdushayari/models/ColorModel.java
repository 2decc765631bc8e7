/*
 * Holds one color entry's int code together with selected and shouldShow flags, which callers
 * toggle through the setters.
 */
package com.zi.post.urdushayari.models;

public class ColorModel {
    boolean selected;
    int colorCode;
    boolean shouldShow;

    /**
     * Leaves selected false and colorCode 0, so only shouldShow is set after this constructor.
     */
    public ColorModel( boolean shouldShow) {
        this.shouldShow = shouldShow;
    }


    public ColorModel(boolean selected, int colorCode, boolean shouldShow) {
        this.selected = selected;
        this.colorCode = colorCode;
        this.shouldShow = shouldShow;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getColorCode() {
        return colorCode;
    }

    public void setColorCode(int colorCode) {
        this.colorCode = colorCode;
    }

    public boolean getShouldShow() {
        return shouldShow;
    }

    public void setShouldShow(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }
}
