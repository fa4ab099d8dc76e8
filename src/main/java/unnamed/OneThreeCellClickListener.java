/*
 * Selection-screen cell listener that selects fan index 2, which Next then sends as the fan extra.
 */
package unnamed;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.SelectionActivity;

public class OneThreeCellClickListener extends FanItemClickListener {

    public OneThreeCellClickListener(SelectionActivity activity) {
        super(activity, 2);
    }
}
