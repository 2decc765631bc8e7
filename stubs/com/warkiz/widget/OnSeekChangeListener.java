/*
 * A stand-in for IndicatorSeekBar's OnSeekChangeListener (com.warkiz.widget, 2.x API), written
 * from its caller here (SavedBottomSheet): what IndicatorSeekBar reports while it is dragged.
 */
package com.warkiz.widget;

public interface OnSeekChangeListener {

    /**
     * Called on every change of progress, by the user or by code.
     */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
