/*
 * Start of the timer player: it marks the timer active, swaps to the counting view and runs a
 * CountDownTimer whose ticks write the counter text.
 */
package unnamed;

import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.view.View;

import java.util.Locale;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.PlayerActivity;

/**
 * Start of the timer player: switches to the counting view and counts the pickers' hours and
 * minutes down once a second, shown as HH:MM:SS. At zero the player finishes, and its onDestroy
 * fades the sound out.
 */
public class PlayerStartButtonClickListener implements View.OnClickListener {

    public final PlayerActivity player;

    public PlayerStartButtonClickListener(PlayerActivity player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        // Set first, so that leaving night view later restores the counting view and not the
        // pickers.
        player.isTimerActiveDefault = true;
        ContentLayoutClickListener.showTimerView(player, true);
        // Example: 1 h and 30 min give (60 + 30) × 60,000 = 5,400,000 ms, and 60L keeps the sum in
        // long arithmetic. With 0 and 0 the timer finishes at once.
        long millis = (player.hourPicker.getValue() * 60L + player.minutePicker.getValue()) * DateUtils.MINUTE_IN_MILLIS;
        new CountDownTimer(millis, DateUtils.SECOND_IN_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds rounded up, so the first tick shows the full time set.
                long seconds = (millisUntilFinished + 999) / 1000;
                // Hours are not wrapped at 24. A remainder of 5,399,500 ms gives 5,400 s and shows
                // 01:30:00.
                player.counterTextView.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                player.finish();
            }
        }.start();
    }
}
