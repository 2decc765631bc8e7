/*
 * A stand-in for the ad library's native ad template view (com.hashim.hadmanager), written from
 * its caller here (AdapterCategoryWithAds, which only holds one as a field): an empty FrameLayout
 * that can be inflated from XML and never shows an ad.
 */
package com.hashim.hadmanager.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
