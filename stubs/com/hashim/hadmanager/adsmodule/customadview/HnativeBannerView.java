/*
 * A stand-in for the ad library's native banner view (com.hashim.hadmanager), written from its
 * callers here (the layouts and bindings that hold it, MyApplication.hShowNativeBanner): an empty
 * FrameLayout that can be inflated from XML and never shows an ad.
 */
package com.hashim.hadmanager.adsmodule.customadview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HnativeBannerView extends FrameLayout {

    public HnativeBannerView(Context context) {
        super(context);
    }

    public HnativeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
