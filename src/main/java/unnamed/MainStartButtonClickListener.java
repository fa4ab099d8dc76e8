/*
 * Start listener of the main screen: it shows the main screen's interstitial if one is loaded,
 * then opens the selection screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.MainActivity;
import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.SelectionActivity;

/**
 * Start on the main screen: opens the fan selection.
 */
public class MainStartButtonClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainStartButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BaseActivity.showInterstitialAd(MainActivity.getInterstitialAd(activity), activity::loadInterstitialAd);
        // The selection screen is started whether or not an ad was shown, and the main screen is
        // not finished here.
        activity.startActivity(new Intent(activity, SelectionActivity.class));
    }
}
