/*
 * Selection-screen cell listener that selects fan index 10, which Next then sends as the fan
 * extra.
 */
package unnamed;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.SelectionActivity;

public class FourTwoCellClickListener extends FanItemClickListener {

    public FourTwoCellClickListener(SelectionActivity activity) {
        super(activity, 10);
    }
}
