/*
 * Selection-screen cell listener that selects fan index 8, which Next then sends as the fan extra.
 */
package unnamed;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.SelectionActivity;

public class ThreeThreeCellClickListener extends FanItemClickListener {

    public ThreeThreeCellClickListener(SelectionActivity activity) {
        super(activity, 8);
    }
}
