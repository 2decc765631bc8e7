/*
 * Stand-in for com.theartofdev.edmodo.cropper.CropImageView (Android-Image-Cropper 2.x, which no
 * registry serves), written from CropActivity's calls. It hands each call on to the served fork,
 * com.vanniktech:android-image-cropper (package com.canhub.cropper), which does the real work.
 */
package com.theartofdev.edmodo.cropper;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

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

    /**
     * Reads the image and its EXIF turn here and hands the bitmap on: the fork's own loader first
     * asks EGL for the largest texture size, which fails where there is no GPU (Robolectric). An
     * image that cannot be read leaves the view empty, as the fork's loader does without a listener.
     */
    public void setImageUriAsync(Uri uri) {
        ContentResolver resolver = getContext().getContentResolver();
        try (InputStream image = resolver.openInputStream(uri); InputStream exif = resolver.openInputStream(uri)) {
            cropper.setImageBitmap(BitmapFactory.decodeStream(image), new ExifInterface(exif));
        } catch (IOException e) {
            e.printStackTrace();
        }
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
