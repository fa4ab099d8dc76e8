/*
 * Checks the timer player: a minute and hour picked on NumberPickers become an HH:MM:SS countdown
 * once Start is pressed, the counter ticks each second, and the screen finishes at zero. The last
 * picked time is kept for the next opening of the screen. Night view returns to whichever view it
 * left, either the set-up view or the counting view, and Back or the up arrow leave.
 */
package com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlayerTimerTest {

    private static PlayerActivity open() {
        // Every test here plays f5 through the shared opener.
        return PlayerNoTimerTest.open(PlayerActivity.class, R.raw.f5).get();
    }

    /** Turns a picker to a value as a user does, which tells its change listener. */
    private static void turn(NumberPicker picker, int value) {
        int old = picker.getValue();
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void startCountsTheSetTimeDownThenFinishes() {
        PlayerActivity player = open();
        shadowOf(player.soundPool).notifyResourceLoaded(R.raw.f5, true);
        assertEquals(-1, shadowOf(player.soundPool).getResourcePlaybacks(R.raw.f5).get(0).loop);
        // With the hour left as it opens and the minutes at 2, the counter must read 00:02:00.
        turn(player.minutePicker, 2);

        shadowOf(player.startButton).checkedPerformClick();
        // Zero idling runs only tasks that are already due, so whatever Start posted for the first
        // update has run before the text is read.
        idle(Duration.ZERO);
        assertEquals("00:02:00", player.counterTextView.getText().toString());
        assertTrue(player.isTimerActiveDefault);
        assertTrue(player.upArrowButton.isShown());
        assertTrue(player.adLayout.isShown());
        for (View picker : new View[] {player.timePickerLayout, player.timerInstructionsTextView, player.startButton, player.backButton}) {
            assertEquals(View.GONE, picker.getVisibility());
        }

        // After 1 s it reads 1:59, after 119 s 0:01, and at 120 s the screen finishes, so
        // finishing comes exactly at zero.
        idle(Duration.ofSeconds(1));
        assertEquals("00:01:59", player.counterTextView.getText().toString());
        idle(Duration.ofSeconds(118));
        assertEquals("00:00:01", player.counterTextView.getText().toString());
        assertFalse(player.isFinishing());
        idle(Duration.ofSeconds(1));
        assertTrue(player.isFinishing());
    }

    @Test
    public void pickersOpenOnTheTimeSetLast() {
        PlayerActivity player = open();
        turn(player.hourPicker, 1);
        turn(player.minutePicker, 0);
        // A second screen in the same test opens on hour 1 and minute 0 saved by the first, and
        // starting gives 01:00:00.
        player = open();
        assertEquals(1, player.hourPicker.getValue());
        assertEquals(0, player.minutePicker.getValue());
        shadowOf(player.startButton).checkedPerformClick();
        idle(Duration.ZERO);
        assertEquals("01:00:00", player.counterTextView.getText().toString());
    }

    @Test
    public void nightViewReturnsToTheViewItLeft() {
        PlayerActivity player = open();
        shadowOf(player.moonLayout).checkedPerformClick();
        assertEquals(View.GONE, player.timePickerLayout.getVisibility());
        assertEquals(View.GONE, player.torchAndMoonLayout.getVisibility());
        assertTrue(player.instructionsTextView.isShown());
        shadowOf(player.contentLayout).checkedPerformClick();
        assertTrue(player.timePickerLayout.isShown());
        assertTrue(player.startButton.isShown());
        // Before Start, leaving night view shows the set-up view again, with no counter.
        assertEquals(View.GONE, player.counterTextView.getVisibility());

        shadowOf(player.startButton).checkedPerformClick();
        shadowOf(player.moonLayout).checkedPerformClick();
        assertEquals(View.GONE, player.upArrowButton.getVisibility());
        assertTrue(player.counterTextView.isShown());
        shadowOf(player.contentLayout).checkedPerformClick();
        // After Start, leaving night view shows the counting view, and the pickers and
        // instructions stay gone.
        assertTrue(player.upArrowButton.isShown());
        assertTrue(player.torchAndMoonLayout.isShown());
        assertEquals(View.GONE, player.timePickerLayout.getVisibility());
        assertEquals(View.GONE, player.instructionsTextView.getVisibility());
        assertFalse(player.contentLayout.isClickable());
    }

    @Test
    public void backAndUpArrowLeave() {
        PlayerActivity player = open();
        shadowOf(player.backButton).checkedPerformClick();
        assertTrue(player.isFinishing());

        player = open();
        shadowOf(player.startButton).checkedPerformClick();
        // Back is hidden once the timer runs (see the first test), so the up arrow is the way out
        // then.
        shadowOf(player.upArrowButton).checkedPerformClick();
        assertTrue(player.isFinishing());
    }
}
