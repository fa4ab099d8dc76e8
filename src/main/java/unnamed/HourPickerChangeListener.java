/*
 * Hour picker listener of the timer player; it saves under the same hour_saved key as
 * HourChangeListener.
 */
package unnamed;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.PlayerActivity;

public class HourPickerChangeListener extends HourChangeListener {

    public HourPickerChangeListener(PlayerActivity player) {
        super(player);
    }
}
