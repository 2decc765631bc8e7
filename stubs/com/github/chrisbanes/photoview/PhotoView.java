/*
 * A stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry serves. Written
 * from its caller here (ImagePreviewActivity, which finds it in activity_image_preview and lets
 * Glide load the image into it): a plain ImageView that can be inflated from XML, without zoom.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
