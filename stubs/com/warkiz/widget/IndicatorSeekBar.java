/*
 * A stand-in for IndicatorSeekBar (com.warkiz.widget, 2.x API), which no registry serves. Written
 * from its caller here (SavedBottomSheet's quality bar, layout bottom_sheet_saved): a plain
 * SeekBar from 0 to 100 with a float setProgress, a listener of the library's shape and
 * tickTextsColor. It draws no tick texts.
 */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
    }

    /**
     * Rounds to the nearest whole step; getProgress() returns it as an int.
     */
    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onSeeking(new SeekParams(IndicatorSeekBar.this, progress, fromUser));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    /**
     * This bar has no tick texts to colour, so the colour changes nothing.
     */
    public void tickTextsColor(int color) {
    }
}
