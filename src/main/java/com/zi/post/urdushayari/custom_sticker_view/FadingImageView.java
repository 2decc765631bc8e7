package com.zi.post.urdushayari.custom_sticker_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose four edges fade to transparent over edgeLength pixels. An edge length of 0
 * draws the plain image.
 */
public class FadingImageView extends AppCompatImageView {
    private final Paint paint = new Paint();
    private int edgeLength;

    public FadingImageView(Context context) {
        super(context);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public FadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setEdgeLength(int edgeLength) {
        this.edgeLength = edgeLength;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (edgeLength <= 0 || getDrawable() == null) {
            super.onDraw(canvas);
            return;
        }
        // The edges are those of the image as drawn, which fitCenter may leave smaller than the
        // view.
        RectF r = new RectF(getDrawable().getBounds());
        getImageMatrix().mapRect(r);
        r.offset(getPaddingLeft(), getPaddingTop());
        float e = Math.min(edgeLength, Math.min(r.width(), r.height()) / 2);
        int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        // Each strip scales the image's alpha from 0 at the border to full at e pixels in.
        fadeEdge(canvas, r.left, r.top, r.left, r.top + e, r.left, r.top, r.right, r.top + e);
        fadeEdge(canvas, r.left, r.bottom, r.left, r.bottom - e, r.left, r.bottom - e, r.right, r.bottom);
        fadeEdge(canvas, r.left, r.top, r.left + e, r.top, r.left, r.top, r.left + e, r.bottom);
        fadeEdge(canvas, r.right, r.top, r.right - e, r.top, r.right - e, r.top, r.right, r.bottom);
        canvas.restoreToCount(count);
    }

    private void fadeEdge(Canvas canvas, float x0, float y0, float x1, float y1,
                          float left, float top, float right, float bottom) {
        paint.setShader(new LinearGradient(x0, y0, x1, y1, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(left, top, right, bottom, paint);
    }
}
