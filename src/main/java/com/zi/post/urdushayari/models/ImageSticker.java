/*
 * Ties a ClipArtImageView to fade and opacity values kept alongside it, so those settings can be
 * read back or changed later through the getters and setters.
 */
package com.zi.post.urdushayari.models;

import com.zi.post.urdushayari.custom_sticker_view.ClipArtImageView;

public class ImageSticker {
    int fade;
    int opacity;
    ClipArtImageView clipArtImageView;

    /**
     * Stores the view reference itself, so this model and the caller share the same view instance.
     */
    public ImageSticker(int fade, int opacity, ClipArtImageView clipArtImageView) {
        this.fade = fade;
        this.opacity = opacity;
        this.clipArtImageView = clipArtImageView;
    }

    public int getFade() {
        return fade;
    }

    public void setFade(int fade) {
        this.fade = fade;
    }

    public int getOpacity() {
        return opacity;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public ClipArtImageView getClipArtImageView() {
        return clipArtImageView;
    }

    public void setClipArtImageView(ClipArtImageView clipArtImageView) {
        this.clipArtImageView = clipArtImageView;
    }
}
