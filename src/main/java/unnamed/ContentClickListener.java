/*
 * Restores the no-timer player's controls after night view. Clearing clickable on the content
 * means further taps do nothing until the moon makes it clickable again.
 */
package unnamed;

import android.view.View;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.PlayerNoTimerActivity;

/**
 * A tap on the no-timer player's content in night view: the controls come back as they were.
 */
public class ContentClickListener implements View.OnClickListener {

    public final PlayerNoTimerActivity player;

    public ContentClickListener(PlayerNoTimerActivity player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        player.instructionsText.setVisibility(View.GONE);
        player.torchMoonLayout.setVisibility(View.VISIBLE);
        player.upArrowButton.setVisibility(View.VISIBLE);
        player.adLayout.setVisibility(View.VISIBLE);
        // Without this, every later tap on the content would run this restore again.
        player.contentLayout.setClickable(false);
    }
}
