/*
 * Stand-in for com.theartofdev.edmodo.cropper.CropImageView (Android-Image-Cropper 2.x, which no
 * registry serves), written from CropActivity's calls. It hands each call on to the served fork,
 * com.vanniktech:android-image-cropper (package com.canhub.cropper), which does the real work.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CropImageView extends FrameLayout {

    private final com.canhub.cropper.CropImageView cropper;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cropper = new com.canhub.cropper.CropImageView(context);
        addView(cropper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageUriAsync(Uri uri) {
        cropper.setImageUriAsync(uri);
    }

    public Bitmap getCroppedImage() {
        return cropper.getCroppedImage();
    }

    public void flipImageHorizontally() {
        cropper.flipImageHorizontally();
    }

    /** Rotates by the given degrees clockwise, relative to the current angle. */
    public void rotateImage(int degrees) {
        cropper.rotateImage(degrees);
    }
}
