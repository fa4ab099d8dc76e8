/*
 * Checks the fan selection screen: tapping a cell gives it the tapped background, leaving exactly
 * one cell marked, and enables Next with a different colour. The grid adapter yields fan images
 * whose item clicks select the same cells, and Next opens ChooseTimerOrNoTimerActivity with the
 * chosen cell index in the "fan" extra.
 */
package com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectionTest {

    /**
     * JUnit makes a new test instance per method, so each test gets a freshly set-up screen.
     */
    private final SelectionActivity selection = Robolectric.buildActivity(SelectionActivity.class).setup().get();

    /** Which cells show the tapped background. */
    private String tappedCells() {
        // Builds the indices of tapped cells, separated by spaces; every other cell must show the
        // plain background, or the assertion fails.
        StringBuilder tapped = new StringBuilder();
        for (int i = 0; i < selection.cellLayouts.size(); i++) {
            int background = shadowOf(selection.cellLayouts.get(i).getBackground()).getCreatedFromResId();
            if (background == R.drawable.selection_button_background_tapped) {
                tapped.append(i).append(' ');
            } else {
                assertEquals(R.drawable.selection_button_background, background);
            }
        }
        return tapped.toString().trim();
    }

    private int nextBackground() {
        // The cast assumes the button background is a plain ColorDrawable.
        return ((ColorDrawable) selection.nextButton.getBackground()).getColor();
    }

    @Test
    public void tappedCellIsHighlightedAndNextEnabled() {
        assertFalse(selection.nextButton.isEnabled());
        int disabledBackground = nextBackground();

        // The containers map to indices in a three-wide grid, (row-1)*3+(col-1): twoTwo gives 4,
        // fourThree gives 11 and oneOne gives 0.
        shadowOf(selection.twoTwoContainer).checkedPerformClick();
        assertEquals("4", tappedCells());
        assertTrue(selection.nextButton.isEnabled());
        assertNotEquals(disabledBackground, nextBackground());

        shadowOf(selection.fourThreeContainer).checkedPerformClick();
        // Only the newest tap stays marked; the earlier cell returns to the plain background.
        assertEquals("11", tappedCells());
        shadowOf(selection.oneOneContainer).checkedPerformClick();
        assertEquals("0", tappedCells());
    }

    @Test
    public void gridShowsFansAndSelectsTappedOne() {
        // Passing null builds the view for position 7 without recycling.
        ImageView fan = (ImageView) selection.fanAdapter.getView(7, null, selection.fanGrid);
        assertEquals(R.drawable.tower_fan_new, shadowOf(fan.getDrawable()).getCreatedFromResId());

        // performItemClick takes the same path as tapping the grid item, with position and id both
        // 7.
        selection.fanGrid.performItemClick(fan, 7, 7);
        assertEquals("7", tappedCells());
        assertTrue(selection.nextButton.isEnabled());
    }

    @Test
    public void nextOpensChooseWithChosenFan() {
        shadowOf(selection.threeTwoContainer).checkedPerformClick();
        shadowOf(selection.nextButton).checkedPerformClick();
        Intent choose = shadowOf(selection).getNextStartedActivity();
        assertEquals(ChooseTimerOrNoTimerActivity.class.getName(), choose.getComponent().getClassName());
        // The default of -1 would show up if the extra were missing; threeTwo is cell 7.
        assertEquals(7, choose.getIntExtra("fan", -1));
    }
}
