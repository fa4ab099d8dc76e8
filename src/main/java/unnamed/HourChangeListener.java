/*
 * Writes every new picker value to the shared SleepingFan.editor under a fixed key; the public
 * constructor fixes that key to hour_saved.
 */
package unnamed;

import android.app.Activity;
import android.widget.NumberPicker;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.SleepingFan;

/**
 * Saves the hour picker's new value under "hour_saved" in SleepingFan.preferences, where the timer
 * player reads it back. The minute listeners extend it with their key.
 */
public class HourChangeListener implements NumberPicker.OnValueChangeListener {

    public final String key;

    public HourChangeListener(Activity player) {
        this("hour_saved");
    }

    protected HourChangeListener(String key) {
        this.key = key;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        SleepingFan.editor.putInt(key, newVal);
        // apply saves in the background, so each scroll step is written without blocking the
        // picker, and the last value wins.
        SleepingFan.editor.apply();
    }
}
