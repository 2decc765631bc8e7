/*
 * Pairs an int fontName with a DemoText string; both can be changed after construction.
 */
package com.zi.post.urdushayari.models;

public class FontModel {
    int fontName;
    String DemoText;

    public FontModel(int fontName, String demoText) {
        this.fontName = fontName;
        DemoText = demoText;
    }

    public int getFontName() {
        return fontName;
    }

    public void setFontName(int fontName) {
        this.fontName = fontName;
    }

    public String getDemoText() {
        return DemoText;
    }

    public void setDemoText(String demoText) {
        DemoText = demoText;
    }
}
