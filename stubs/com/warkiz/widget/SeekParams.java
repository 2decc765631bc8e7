/*
 * A stand-in for IndicatorSeekBar's SeekParams (com.warkiz.widget, 2.x API), written from its
 * caller here (SavedBottomSheet, which takes it only as the type of onSeeking's argument): the
 * bar, its new progress and whether the user made the change.
 */
package com.warkiz.widget;

public class SeekParams {
    public final IndicatorSeekBar seekBar;
    public final int progress;
    public final boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
