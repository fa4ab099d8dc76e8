/*
 * Back in the timer player's picker view: it shows the timer player's interstitial if one is
 * loaded, then finishes the player.
 */
package unnamed;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.PlayerActivity;

/**
 * Back of the timer player's picker view: leaves the player.
 */
public class PlayerBackButtonClickListener extends UpArrowClickListener {

    public PlayerBackButtonClickListener(PlayerActivity player) {
        super(player, PlayerActivity.getInterstitialAd(player), player::loadInterstitialAd);
    }
}
