/*
 * Up arrow of the counting view; it reuses the Back listener, so it shows the same interstitial
 * and finishes the player.
 */
package unnamed;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.PlayerActivity;

/**
 * The up arrow of the timer player's counting view: leaves the player.
 */
public class PlayerUpArrowClickListener extends PlayerBackButtonClickListener {

    public PlayerUpArrowClickListener(PlayerActivity player) {
        super(player);
    }
}
