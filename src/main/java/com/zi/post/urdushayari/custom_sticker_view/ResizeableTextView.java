package com.zi.post.urdushayari.custom_sticker_view;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * This class extends the TextView class by automatically resizing the text
 * size to fit within the bounds of the View.
 * <p>
 * The onTextChanged method resets the text size to its original value and
 * marks the view for resizing, so that the text is fitted again on the next
 * layout pass.
 */
public class ResizeableTextView extends TextView {
    /**
     * Default lower bound in pixels. Fitting stops here even if the text still overflows.
     */
    public static final float MIN_TEXT_SIZE = 70.0f;
    private static final String mEllipsis = "...";
    private boolean mNeedsResize = false;
    private float mMaxTextSize = 0.0f;
    private float mMinTextSize = MIN_TEXT_SIZE;
    private float mSpacingMult = 1.0f;
    private float mSpacingAdd = 0.0f;
    private boolean mAddEllipsis = true;
    private float mTextSize;

    public ResizeableTextView(Context context) {
        this(context, null);
    }

    public ResizeableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResizeableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTextSize = getTextSize();
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        // Restore the stored size first, so the next layout or setText fits the new text from that
        // size and not from an already shrunk one.
        mNeedsResize = true;
        resetTextSize();
    }

    @Override
    public void setText(CharSequence sequence, BufferType type) {
        super.setText(sequence, type);
        // The text is fitted immediately with the current size. Before the first layout, the width
        // and height are 0 and the guard skips it.
        resizeText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw || h != oldh) {
            mNeedsResize = true;
        }
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        // Every call from outside overwrites mTextSize; changeTextSize bypasses this, so
        // resetTextSize restores the size last set, not a fitted one.
        mTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        mTextSize = getTextSize();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        mSpacingMult = mult;
        mSpacingAdd = add;
    }

    /**
     * Set the upper text size limit and invalidate the view.
     */
    public void setMaxTextSize(float maxTextSize) {
        mMaxTextSize = maxTextSize;
        requestLayout();
        invalidate();
    }

    /**
     * Return upper text size limit.
     */
    public float getMaxTextSize() {
        return mMaxTextSize;
    }

    /**
     * Set the lower text size limit and invalidate the view.
     */
    public void setMinTextSize(float minTextSize) {
        mMinTextSize = minTextSize;
        requestLayout();
        invalidate();
    }

    /**
     * Return lower text size limit.
     */
    public float getMinTextSize() {
        return mMinTextSize;
    }

    /**
     * Set the add-ellipsis flag.
     */
    public void setAddEllipsis(boolean addEllipsis) {
        mAddEllipsis = addEllipsis;
    }

    /**
     * Return the add-ellipsis flag.
     */
    public boolean getAddEllipsis() {
        return mAddEllipsis;
    }

    /**
     * Reset the text to the original size
     */
    public void resetTextSize() {
        if (mTextSize > 0) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            mMaxTextSize = mTextSize;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed || mNeedsResize) {
            // Compound padding also excludes space used by compound drawables.
            int widthLimit = right - left - getCompoundPaddingLeft() - getCompoundPaddingRight();
            int heightLimit = bottom - top - getCompoundPaddingBottom() - getCompoundPaddingTop();
            resizeText(widthLimit, heightLimit);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Resize the text size with default width and height
     */
    public void resizeText() {
        // Uses plain padding, unlike onLayout, which subtracts compound padding.
        int heightLimit = getHeight() - getPaddingBottom() - getPaddingTop();
        int widthLimit = getWidth() - getPaddingLeft() - getPaddingRight();
        resizeText(widthLimit, heightLimit);
    }

    /**
     * Resize the text size with specified width and height
     */
    public void resizeText(int width, int height) {
        CharSequence text = getText();
        // Do not resize if the view does not have dimensions or there is no
        // text or if mTextSize has not been initialized
        if (text == null || text.length() == 0 || height <= 0 || width <= 0 || mTextSize == 0) {
            return;
        }

        // Get the desired text size
        float targetTextSize = findNewTextSize(width, height, text);
        changeTextSize(targetTextSize);
        mNeedsResize = false;
    }

    private void changeTextSize(float targetTextSize) {
        // Apply the new text size in pixels, keeping the stored original for resetTextSize
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetTextSize);

        // Re-apply the stored line spacing
        setLineSpacing(mSpacingAdd, mSpacingMult);
    }

    /**
     * Starts from the current paint size and only ever shrinks, 1 px per step. For example,
     * starting at 100 with a minimum of 70 and a fit at 85 takes 15 extra layouts. It returns the
     * minimum if the text is still too tall.
     */
    private float findNewTextSize(int maxWidth, int maxHeight, CharSequence text) {
        // Step the text size down by 1 until the text fits or the minimum size is reached.
        TextPaint paint = new TextPaint(getPaint());
        float targetSize = paint.getTextSize();
        int textHeight = getTextHeight(text, paint, maxWidth, targetSize);

        while (textHeight > maxHeight && targetSize > mMinTextSize) {
            targetSize = Math.max(targetSize - 1, mMinTextSize);
            textHeight = getTextHeight(text, paint, maxWidth, targetSize);
        }

        return targetSize;
    }

    /**
     * Returns the height of the text laid out at the given width and text size.
     */
    private int getTextHeight(CharSequence text, TextPaint paint, int width, float textSize) {
        paint.setTextSize(textSize);
        // The text is laid out at the full available width with the stored line spacing.
        // includePad adds font padding to the measured height.
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, mSpacingMult, mSpacingAdd, true);
        return layout.getHeight();
    }
}
