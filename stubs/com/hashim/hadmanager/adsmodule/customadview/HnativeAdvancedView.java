/*
 * A stand-in for the ad library's native advanced view (com.hashim.hadmanager), written from its
 * callers here (activity_starting_screen and its binding, MyApplication.hShowNativeAdvanced): an
 * empty ConstraintLayout that can be inflated from XML and never shows an ad.
 */
package com.hashim.hadmanager.adsmodule.customadview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class HnativeAdvancedView extends ConstraintLayout {

    public HnativeAdvancedView(Context context) {
        super(context);
    }

    public HnativeAdvancedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
