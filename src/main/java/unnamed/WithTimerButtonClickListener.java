/*
 * Option listener of the choose screen that records option 1, which opens the timer player.
 */
package unnamed;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.ChooseTimerOrNoTimerActivity;

public class WithTimerButtonClickListener extends NoTimerButtonClickListener {

    public WithTimerButtonClickListener(ChooseTimerOrNoTimerActivity activity) {
        super(activity, 1);
    }
}
