/*
 * Continue on the choose screen: it shows the interstitial if one is loaded, looks up the fan by
 * the index in the intent, and starts the player for the selected option.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.ChooseTimerOrNoTimerActivity;
import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.PlayerActivity;
import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.PlayerNoTimerActivity;

/**
 * Continue on the choose screen: opens the player of the chosen option with the extra "sound",
 * the raw id of the fan that the selection screen handed on in its extra "fan".
 */
public class ContinueButtonClickListener implements View.OnClickListener {

    public final ChooseTimerOrNoTimerActivity activity;

    public ContinueButtonClickListener(ChooseTimerOrNoTimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BaseActivity.showInterstitialAd(ChooseTimerOrNoTimerActivity.getInterstitialAd(activity), activity::loadInterstitialAd);
        // A missing extra gives index 0, the first fan, and an index outside soundItems makes get
        // throw; index 11, for example, yields the raw sound f12.
        FanItem fan = activity.soundItems.get(activity.getIntent().getIntExtra("fan", 0));
        // Option 0 opens the no-timer player, and any other value opens the timer player.
        Class<?> player = activity.selectedOption == 0 ? PlayerNoTimerActivity.class : PlayerActivity.class;
        activity.startActivity(new Intent(activity, player).putExtra("sound", fan.sound));
    }
}
