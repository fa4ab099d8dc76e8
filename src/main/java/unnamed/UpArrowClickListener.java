/*
 * Shows the given interstitial if one is loaded, then finishes the given screen; subclasses only
 * choose which screen, ad and reload action.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.PlayerNoTimerActivity;

/**
 * Leaves a screen: the up arrow of the no-timer player. The other leaving listeners extend it
 * with their own screen's interstitial.
 */
public class UpArrowClickListener implements View.OnClickListener {

    public final Activity screen;
    public final InterstitialAd interstitialAd;
    public final Runnable loadInterstitialAd;

    public UpArrowClickListener(PlayerNoTimerActivity player) {
        // The ad is fetched once here, so the listener keeps that object even if the activity
        // later holds a different one.
        this(player, PlayerNoTimerActivity.getInterstitialAd(player), player::loadInterstitialAd);
    }

    protected UpArrowClickListener(Activity screen, InterstitialAd interstitialAd, Runnable loadInterstitialAd) {
        // All three are final, so one listener always acts on the same screen and ad.
        this.screen = screen;
        this.interstitialAd = interstitialAd;
        this.loadInterstitialAd = loadInterstitialAd;
    }

    @Override
    public void onClick(View view) {
        BaseActivity.showInterstitialAd(interstitialAd, loadInterstitialAd);
        screen.finish();
    }
}
