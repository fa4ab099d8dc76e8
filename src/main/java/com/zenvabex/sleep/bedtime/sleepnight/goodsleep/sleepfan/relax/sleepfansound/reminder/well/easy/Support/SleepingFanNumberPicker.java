/*
 * NumberPicker subclass with only the layout-inflation constructor, so it is built from XML and
 * cannot be created in code from a Context alone.
 */
package com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.Support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The hour and minute picker of the player screen, inflated from player_activity_ver_two.
 */
public class SleepingFanNumberPicker extends NumberPicker {

    public SleepingFanNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
