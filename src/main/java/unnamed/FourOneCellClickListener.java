/*
 * Selection-screen cell listener that selects fan index 9, which Next then sends as the fan extra.
 */
package unnamed;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.SelectionActivity;

public class FourOneCellClickListener extends FanItemClickListener {

    public FourOneCellClickListener(SelectionActivity activity) {
        super(activity, 9);
    }
}
