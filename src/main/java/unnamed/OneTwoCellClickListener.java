/*
 * Selection-screen cell listener that selects fan index 1, which Next then sends as the fan extra.
 */
package unnamed;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.SelectionActivity;

public class OneTwoCellClickListener extends FanItemClickListener {

    public OneTwoCellClickListener(SelectionActivity activity) {
        super(activity, 1);
    }
}
