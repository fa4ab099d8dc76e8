/*
 * Selection-screen cell listener that selects fan index 7, which Next then sends as the fan extra.
 */
package unnamed;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.SelectionActivity;

public class ThreeTwoCellClickListener extends FanItemClickListener {

    public ThreeTwoCellClickListener(SelectionActivity activity) {
        super(activity, 7);
    }
}
