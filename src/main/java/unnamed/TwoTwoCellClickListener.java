/*
 * Selection-screen cell listener that selects fan index 4, which Next then sends as the fan extra.
 */
package unnamed;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.SelectionActivity;

public class TwoTwoCellClickListener extends FanItemClickListener {

    public TwoTwoCellClickListener(SelectionActivity activity) {
        super(activity, 4);
    }
}
