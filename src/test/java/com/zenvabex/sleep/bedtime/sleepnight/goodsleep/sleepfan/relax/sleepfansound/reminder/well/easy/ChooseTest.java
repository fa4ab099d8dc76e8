/*
 * Robolectric tests of the choose screen. They open it with a fan index, tap the option and
 * Continue buttons through shadows, and check the started player's class and sound extra.
 */
package com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooseTest {

    /** The choose screen as the selection screen opens it for a fan. */
    private static ChooseTimerOrNoTimerActivity choose(int fan) {
        Intent intent = new Intent().putExtra("fan", fan);
        // setup drives the activity through create, start and resume, so listeners are attached
        // before any click.
        return Robolectric.buildActivity(ChooseTimerOrNoTimerActivity.class, intent).setup().get();
    }

    private static boolean tapped(Button option) {
        // Compares the resource the background drawable was created from, which is how the tapped
        // state shows.
        return shadowOf(option.getBackground()).getCreatedFromResId() == R.drawable.choosing_button_rounded_background_tapped;
    }

    @Test
    public void noTimerOpensPlainPlayerWithChosenSound() {
        ChooseTimerOrNoTimerActivity choose = choose(0);
        assertFalse(choose.continueButton.isEnabled());
        // Kept to prove that the enabled colour differs after an option is chosen.
        int disabledBackground = ((ColorDrawable) choose.continueButton.getBackground()).getColor();

        // checkedPerformClick fails if the view is not visible and enabled, so it also checks that
        // the button can be tapped.
        shadowOf(choose.noTimerButton).checkedPerformClick();
        assertTrue(tapped(choose.noTimerButton));
        assertFalse(tapped(choose.withTimerButton));
        assertTrue(choose.continueButton.isEnabled());
        assertNotEquals(disabledBackground, ((ColorDrawable) choose.continueButton.getBackground()).getColor());

        shadowOf(choose.continueButton).checkedPerformClick();
        // getNextStartedActivity returns the intent that Continue started, or null if none was
        // started.
        Intent player = shadowOf(choose).getNextStartedActivity();
        assertEquals(PlayerNoTimerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(R.raw.f1, player.getIntExtra("sound", 0));
    }

    @Test
    public void withTimerOpensTimerPlayerWithChosenSound() {
        ChooseTimerOrNoTimerActivity choose = choose(11);
        shadowOf(choose.noTimerButton).checkedPerformClick();
        // Tapping both options checks that the last tap wins and clears the other option's
        // highlight.
        shadowOf(choose.withTimerButton).checkedPerformClick();
        assertTrue(tapped(choose.withTimerButton));
        assertFalse(tapped(choose.noTimerButton));

        shadowOf(choose.continueButton).checkedPerformClick();
        Intent player = shadowOf(choose).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // Index 11, the highest cell index, maps to the raw sound f12.
        assertEquals(R.raw.f12, player.getIntExtra("sound", 0));
    }

    @Test
    public void upArrowGoesBack() {
        ChooseTimerOrNoTimerActivity choose = choose(3);
        shadowOf(choose.upArrowButton).checkedPerformClick();
        // isFinishing is true right after finish, so this confirms that the up arrow left the
        // screen.
        assertTrue(choose.isFinishing());
    }
}
