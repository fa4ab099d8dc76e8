/*
 * Selection-screen cell listener that selects fan index 6, which Next then sends as the fan extra.
 */
package unnamed;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.SelectionActivity;

public class ThreeOneCellClickListener extends FanItemClickListener {

    public ThreeOneCellClickListener(SelectionActivity activity) {
        super(activity, 6);
    }
}
