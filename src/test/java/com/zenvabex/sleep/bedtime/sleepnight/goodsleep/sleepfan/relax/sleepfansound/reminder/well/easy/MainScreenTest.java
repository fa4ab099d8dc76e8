package com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The last character is built from its code point so the comparison matches the title exactly.
     */
    private static final String SPREAD_THE_LOVE = "Spread the Love " + new String(Character.toChars(0x2764));

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Something that can open market:// pages, as a store app would be. */
    private static void installMarket() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName market = new ComponentName("market.app", "market.app.Details");
        pm.addActivityIfNotPresent(market);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        pm.addIntentFilterForActivity(market, filter);
    }

    /** Launches until the rating prompt shows, checking it does not show before the 4th launch. */
    private static AlertDialog launchUntilPrompt() {
        // Counting from the dialogs already shown lets a test call this again after an earlier
        // prompt.
        int shown = ShadowDialog.getShownDialogs().size();
        for (int i = 0; i < 3; i++) {
            launch();
        }
        // Three launches must add no dialog, and the fourth must add exactly one.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        launch();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        assertEquals(SPREAD_THE_LOVE, shadowOf(prompt).getTitle().toString());
        return prompt;
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs anything the button's handler posted before the caller
        // checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startOpensSelection() {
        MainActivity main = launch();
        // checkedPerformClick throws unless the button is shown and enabled, so this also checks
        // that it is usable.
        shadowOf(main.startButton).checkedPerformClick();
        assertEquals(SelectionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launchesAreNotCountedWithoutMarket() {
        for (int i = 0; i < 5; i++) {
            launch();
        }
        // Five launches go past the fourth, so the prompt depends on a market handler being
        // installed.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void rateNowOpensMarketAndStopsPrompts() {
        installMarket();
        press(launchUntilPrompt(), AlertDialog.BUTTON_POSITIVE);
        // The activity that showed the prompt is not kept, so the started intent is read from the
        // application-wide queue.
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), market.getDataString());
        // The baseline is taken after the prompt, so five more launches must add nothing.
        int shown = ShadowDialog.getShownDialogs().size();
        for (int i = 0; i < 5; i++) {
            launch();
        }
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void laterStartsTheCountAgain() {
        installMarket();
        // Later (neutral) resets the count, so the second prompt again needs four launches, and
        // launchUntilPrompt checks that it does not come early.
        press(launchUntilPrompt(), AlertDialog.BUTTON_NEUTRAL);
        press(launchUntilPrompt(), AlertDialog.BUTTON_NEGATIVE);
        // No Thanks: no more prompts.
        int shown = ShadowDialog.getShownDialogs().size();
        for (int i = 0; i < 5; i++) {
            launch();
        }
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void backAsksToRate() {
        MainActivity main = launch();
        // No market handler is installed in this test, so this dialog does not depend on one,
        // unlike the launch prompt.
        main.onBackPressed();
        AlertDialog rateUs = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate Us:", shadowOf(rateUs).getTitle().toString());
        press(rateUs, AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        // Rating leaves the screen open.
        assertFalse(main.isFinishing());

        main.onBackPressed();
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());
        // The earlier intent was already taken from the queue, so null means No Thanks started
        // nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
