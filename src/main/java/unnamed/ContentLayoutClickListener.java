/*
 * Restores the timer player after night view and picks the picker view or the counting view from
 * isTimerActiveDefault. showTimerView is shared with the Start listener, so both follow one
 * visibility rule.
 */
package unnamed;

import android.view.View;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.PlayerActivity;

/**
 * A tap on the timer player's content in night view: the picker view or, once the timer runs,
 * the counting view comes back.
 */
public class ContentLayoutClickListener implements View.OnClickListener {

    public final PlayerActivity player;

    public ContentLayoutClickListener(PlayerActivity player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        player.instructionsTextView.setVisibility(View.GONE);
        player.torchAndMoonLayout.setVisibility(View.VISIBLE);
        player.bannerAdView.setVisibility(View.VISIBLE);
        // isTimerActiveDefault is true once Start has been tapped, so a running countdown comes
        // back as the counter rather than the pickers.
        showTimerView(player, player.isTimerActiveDefault);
        // Stops taps on the content from running this again until the moon makes it clickable.
        player.contentLayout.setClickable(false);
    }

    /**
     * Shows the counting view (counter, up arrow, square ad) or the picker view (pickers, timer
     * instructions, Start and Back), hiding the other.
     */
    public static void showTimerView(PlayerActivity player, boolean counting) {
        // Example: counting true gives GONE to the pickers, instructions, Start and Back, and
        // VISIBLE to the counter, up arrow and ad layout.
        int pickerView = counting ? View.GONE : View.VISIBLE;
        int countingView = counting ? View.VISIBLE : View.GONE;
        player.timePickerLayout.setVisibility(pickerView);
        player.timerInstructionsTextView.setVisibility(pickerView);
        player.startButton.setVisibility(pickerView);
        player.backButton.setVisibility(pickerView);
        player.counterTextView.setVisibility(countingView);
        player.upArrowButton.setVisibility(countingView);
        player.adLayout.setVisibility(countingView);
    }
}
