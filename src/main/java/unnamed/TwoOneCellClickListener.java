/*
 * Selection-screen cell listener that selects fan index 3, which Next then sends as the fan extra.
 */
package unnamed;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.SelectionActivity;

public class TwoOneCellClickListener extends FanItemClickListener {

    public TwoOneCellClickListener(SelectionActivity activity) {
        super(activity, 3);
    }
}
