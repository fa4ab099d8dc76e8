/*
 * Selection-screen cell listener that selects fan index 11, which Next then sends as the fan
 * extra.
 */
package unnamed;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.SelectionActivity;

public class FourThreeCellClickListener extends FanItemClickListener {

    public FourThreeCellClickListener(SelectionActivity activity) {
        super(activity, 11);
    }
}
