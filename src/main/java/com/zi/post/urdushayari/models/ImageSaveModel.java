/*
 * Carries save options: a file name, an int quality and whether PNG is selected.
 */
package com.zi.post.urdushayari.models;

public class ImageSaveModel {
    String file_name;
    int quality;
    boolean isPngSelect;

    /**
     * Quality is not range-checked; whatever int is passed is kept as is.
     */
    public ImageSaveModel(String file_name, int quality, boolean isPngSelect) {
        this.file_name = file_name;
        this.quality = quality;
        this.isPngSelect = isPngSelect;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public boolean getPngSelect() {
        return isPngSelect;
    }

    public void setPngSelect(boolean pngSelect) {
        isPngSelect = pngSelect;
    }
}
