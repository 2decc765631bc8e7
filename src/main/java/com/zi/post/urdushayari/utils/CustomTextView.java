/*
 * Provides a TextView that switches to the urdu_font2 typeface when the urduFont attribute is set
 * in its XML. Only the two constructors that take an AttributeSet call applyAttributes, so a view
 * created in code keeps the default font. The attribute's value is never read: its presence alone
 * selects the font. If the font fails to load, the runtime exception is swallowed and the default
 * typeface remains.
 */
package com.zi.post.urdushayari.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.zi.post.R;

public class CustomTextView extends TextView {


    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attributeSet) {
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.CustomTextView);
        // getIndexCount counts only the attributes actually present in the XML, so the loop runs
        // zero times when urduFont is absent.
        final int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);

            switch (attr) {
                case R.styleable.CustomTextView_urduFont:
                    try {
                        Typeface typeface = ResourcesCompat.getFont(context, com.zi.post.urdushayari.R.font.urdu_font2);
                        if (typeface != null)
                            setTypeface(typeface);
                    }catch (RuntimeException ignored){

                    }
                    break;
                default:
                    break;
            }
        }
        // The TypedArray must be recycled after use; this runs after the loop finishes and whether
        // or not the font was applied.
        a.recycle();
    }
}
