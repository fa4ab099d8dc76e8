/*
 * Selection-screen cell listener that selects fan index 0, which Next then sends as the fan extra.
 */
package unnamed;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.SelectionActivity;

public class OneOneCellClickListener extends FanItemClickListener {

    public OneOneCellClickListener(SelectionActivity activity) {
        super(activity, 0);
    }
}
