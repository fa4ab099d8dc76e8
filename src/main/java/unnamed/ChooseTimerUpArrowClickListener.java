/*
 * Leaving listener for the choose screen: it hands UpArrowClickListener that screen's interstitial
 * and reload action, so a tap shows the ad if loaded and then finishes the screen.
 */
package unnamed;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.ChooseTimerOrNoTimerActivity;

/**
 * The up arrow of the choose screen: back to the selection screen.
 */
public class ChooseTimerUpArrowClickListener extends UpArrowClickListener {

    public ChooseTimerUpArrowClickListener(ChooseTimerOrNoTimerActivity activity) {
        super(activity, ChooseTimerOrNoTimerActivity.getInterstitialAd(activity), activity::loadInterstitialAd);
    }
}
