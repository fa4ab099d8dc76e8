/*
 * Selection-screen cell listener that selects fan index 5, which Next then sends as the fan extra.
 */
package unnamed;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.SelectionActivity;

public class TwoThreeCellClickListener extends FanItemClickListener {

    public TwoThreeCellClickListener(SelectionActivity activity) {
        super(activity, 5);
    }
}
