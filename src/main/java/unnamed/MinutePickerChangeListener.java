/*
 * Minute picker listener of the timer player; it saves under minute_saved just like
 * MinuteChangeListener.
 */
package unnamed;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.PlayerActivity;

public class MinutePickerChangeListener extends MinuteChangeListener {

    public MinutePickerChangeListener(PlayerActivity player) {
        super(player);
    }
}
