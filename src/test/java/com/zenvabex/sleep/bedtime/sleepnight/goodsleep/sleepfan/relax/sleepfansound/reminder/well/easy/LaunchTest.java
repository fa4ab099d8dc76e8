/*
 * Checks that the app starts under the SleepingFan application with its preferences already set,
 * that the package's launch intent opens MainActivity with the clock and Start button visible, and
 * that each of the four screens builds an options menu whose Settings item it handles itself.
 */
package com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher does: the manifest's launcher activity under SleepingFan. Also the
 * README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherActivityShowsClockAndStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SleepingFan);
        // This is checked before any activity is built, so the field cannot depend on a screen
        // having run.
        assertNotNull(SleepingFan.preferences);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the resolved launch intent rather than being named in the test, so
        // the test follows whatever the manifest marks as launcher; asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start, resume and visible, so the views are attached and isShown
        // below is meaningful.
        Activity main = Robolectric.buildActivity(launcher, launch).setup().get();

        assertSame(MainActivity.class, main.getClass());
        assertEquals(View.VISIBLE, main.findViewById(R.id.clock_main).getVisibility());
        assertTrue(main.findViewById(R.id.btn_start_main).isShown());
    }

    @Test
    public void everyScreenMenuHasSettingsConsumed() {
        // The two players get the same "sound" extra that the player tests pass them.
        Activity[] screens = {
                Robolectric.buildActivity(MainActivity.class).setup().get(),
                Robolectric.buildActivity(SelectionActivity.class).setup().get(),
                Robolectric.buildActivity(PlayerActivity.class, new Intent().putExtra("sound", R.raw.f1)).setup().get(),
                Robolectric.buildActivity(PlayerNoTimerActivity.class, new Intent().putExtra("sound", R.raw.f1)).setup().get()};
        for (Activity screen : screens) {
            // The PopupMenu only supplies a real Menu to inflate into; it is never shown.
            Menu menu = new PopupMenu(screen, screen.getWindow().getDecorView()).getMenu();
            assertTrue(screen.onCreateOptionsMenu(menu));
            assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
            // A true result means the screen consumed the item instead of passing it on.
            assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
        }
    }
}
