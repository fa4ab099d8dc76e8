/*
 * Opens the players through a shared helper with a raw sound id in the "sound" extra and checks
 * the no-timer screen: the sound plays looped once SoundPool reports it loaded, night view hides
 * the controls until the content is tapped, and the up arrow leaves. The torch and the fade on
 * leaving are checked in both players, driving the paused main looper by hand so that delayed
 * steps run at known times.
 */
package com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The no-timer player, and the torch and fade-out both players share.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerNoTimerTest {

    /**
     * This is package-private so that PlayerTimerTest can reuse it. It returns the controller
     * rather than the activity so that tests can destroy the screen later.
     */
    static <T extends Activity> ActivityController<T> open(Class<T> player, int sound) {
        return Robolectric.buildActivity(player, new Intent().putExtra("sound", sound)).setup();
    }

    private static void idle(long millis) {
        // idleFor advances the paused looper's clock and runs every task due by then, in order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void chosenSoundLoopsOnceLoadedUnderTheClock() {
        // Two different sounds show that the player plays the one it is given, not a fixed
        // resource.
        for (int sound : new int[] {R.raw.f1, R.raw.f12}) {
            PlayerNoTimerActivity player = open(PlayerNoTimerActivity.class, sound).get();
            assertTrue(player.clock.isShown());
            // Nothing plays before the load is reported, so playback is started by the load
            // callback and not in onCreate.
            assertFalse(shadowOf(player.soundPool).wasResourcePlayed(sound));

            shadowOf(player.soundPool).notifyResourceLoaded(sound, true);
            assertTrue(shadowOf(player.soundPool).wasResourcePlayed(sound));
            // A loop value of -1 is SoundPool's setting for repeating without end.
            assertEquals(-1, shadowOf(player.soundPool).getResourcePlaybacks(sound).get(0).loop);
            // The ternary picks whichever of the two sounds is not the current one.
            assertFalse(shadowOf(player.soundPool).wasResourcePlayed(sound == R.raw.f1 ? R.raw.f12 : R.raw.f1));
        }
    }

    @Test
    public void nightViewHidesControlsUntilContentIsTapped() {
        PlayerNoTimerActivity player = open(PlayerNoTimerActivity.class, R.raw.f3).get();
        shadowOf(player.moonLayout).checkedPerformClick();
        assertEquals(View.GONE, player.torchMoonLayout.getVisibility());
        assertEquals(View.GONE, player.upArrowButton.getVisibility());
        assertEquals(View.GONE, player.adLayout.getVisibility());
        assertTrue(player.instructionsText.isShown());
        assertTrue(player.contentLayout.isClickable());

        // Tapping the content restores every view that night view hid and makes the content
        // unclickable again.
        shadowOf(player.contentLayout).checkedPerformClick();
        assertTrue(player.torchMoonLayout.isShown());
        assertTrue(player.upArrowButton.isShown());
        assertTrue(player.adLayout.isShown());
        assertEquals(View.GONE, player.instructionsText.getVisibility());
        assertFalse(player.contentLayout.isClickable());
    }

    @Test
    public void upArrowLeaves() {
        PlayerNoTimerActivity player = open(PlayerNoTimerActivity.class, R.raw.f3).get();
        shadowOf(player.upArrowButton).checkedPerformClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void torchTurnsFlashOnAndOffAndLeavingReleasesItInBothPlayers() {
        // The flash feature is declared before either screen is built, so both see a device with a
        // flash.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        ActivityController<PlayerNoTimerActivity> noTimerScreen = open(PlayerNoTimerActivity.class, R.raw.f1);
        ActivityController<PlayerActivity> timerScreen = open(PlayerActivity.class, R.raw.f1);
        PlayerNoTimerActivity noTimer = noTimerScreen.get();
        PlayerActivity timer = timerScreen.get();
        View[] torches = {noTimer.torchLayout, timer.torchLayout};
        // Index 0 is the no-timer screen and 1 the timer screen; each ternary picks the matching
        // activity or controller.
        for (int i = 0; i < torches.length; i++) {
            shadowOf(torches[i]).checkedPerformClick();
            // The camera field is read after the click because it is null while the torch is off.
            Camera camera = i == 0 ? noTimer.camera : timer.camera;
            assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());

            shadowOf(torches[i]).checkedPerformClick();
            assertTrue(shadowOf(camera).isReleased());
            // Turning the torch off releases the camera and clears the field, so the next "on"
            // must open a new one.
            assertNull(i == 0 ? noTimer.camera : timer.camera);

            shadowOf(torches[i]).checkedPerformClick();
            // A fresh Camera is read here, since the earlier one was released.
            Camera lit = i == 0 ? noTimer.camera : timer.camera;
            assertEquals(Camera.Parameters.FLASH_MODE_TORCH, lit.getParameters().getFlashMode());

            // Leaving with the torch on lets the camera go.
            (i == 0 ? noTimerScreen : timerScreen).destroy();
            assertTrue(shadowOf(lit).isReleased());
        }
    }

    @Test
    public void leavingFadesTheSoundOutInBothPlayers() {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        ActivityController<PlayerNoTimerActivity> noTimer = open(PlayerNoTimerActivity.class, R.raw.f1);
        ActivityController<PlayerActivity> timer = open(PlayerActivity.class, R.raw.f2);
        // Both screens are destroyed before any idling, so their fades advance together on the one
        // looper.
        noTimer.destroy();
        timer.destroy();
        // The first step comes at once, then one a tenth of a second, a tenth of the volume each.
        idle(0);
        // The fade starts at 1.0. The first step runs at once, giving 0.9, and five more steps in
        // 500 ms give 0.4.
        assertEquals(0.9f, noTimer.get().volumeLevel, 0.001f);
        assertEquals(0.9f, timer.get().volumeLevel, 0.001f);
        idle(500);
        assertEquals(0.4f, noTimer.get().volumeLevel, 0.001f);
        assertEquals(0.4f, timer.get().volumeLevel, 0.001f);
        idle(1500);
        // A tolerance of 0 demands exactly zero after 2 s, so the level must stop at 0 rather than
        // drift below it through float steps.
        assertEquals(0f, noTimer.get().volumeLevel, 0f);
        assertEquals(0f, timer.get().volumeLevel, 0f);
    }
}
