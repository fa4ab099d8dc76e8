/*
 * Next on the selection screen: it shows the selection screen's interstitial if one is loaded,
 * then starts the choose screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.ChooseTimerOrNoTimerActivity;
import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.SelectionActivity;

/**
 * Next on the selection screen: opens the choose screen with the chosen fan's index in the
 * extra "fan".
 */
public class NextButtonClickListener implements View.OnClickListener {

    public final SelectionActivity activity;

    public NextButtonClickListener(SelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BaseActivity.showInterstitialAd(SelectionActivity.getInterstitialAd(activity), activity::loadInterstitialAd);
        // selectedIndex is the value FanItemClickListener.select stored last, which also enabled
        // this button; ContinueButtonClickListener reads it back with a default of 0.
        activity.startActivity(new Intent(activity, ChooseTimerOrNoTimerActivity.class).putExtra("fan", activity.selectedIndex));
    }
}
