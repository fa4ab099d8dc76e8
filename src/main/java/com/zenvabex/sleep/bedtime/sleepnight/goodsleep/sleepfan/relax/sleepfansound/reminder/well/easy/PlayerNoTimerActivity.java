/*
 * Plays a sound chosen by the caller in a screen with no countdown, showing a clock, torch and
 * moon controls, and ads. onCreate builds this state: it finds the views, sets which ones show,
 * loads the sound named by the intent's "sound" extra into a SoundPool, and hands `this` to
 * listener objects, which is why most fields are public. turnOnTorch and turnOffTorch share the
 * camera field, so the torch must be opened before it can be shut. onDestroy frees the camera and
 * media player, starts a volume fade if a pool exists, and destroys both ad views.
 */
package com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy;

import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DigitalClock;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.Support.SleepingFanNumberPicker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

import unnamed.BaseActivity;
import unnamed.ContentClickListener;
import unnamed.HourChangeListener;
import unnamed.MinuteChangeListener;
import unnamed.MoonClickListener;
import unnamed.SoundLoadListener;
import unnamed.TorchClickListener;
import unnamed.UpArrowClickListener;
import unnamed.VolumeFadeTimer;

public class PlayerNoTimerActivity extends BaseActivity {



    public SoundPool soundPool;
    public Camera camera = null;
    public boolean isTorchOn = false;

    public int playCount = 0;
    public float volumeLevel = 0.0f;
    public RelativeLayout mainLayout;
    public TextView counterText, timerInstText, instructionsText;
    public Button startButton, backButton, upArrowButton;
    public LinearLayout timePickerLayout;
    public SleepingFanNumberPicker hourPicker;
    public SleepingFanNumberPicker minutePicker;
    public RelativeLayout moonLayout;
    public RelativeLayout torchLayout;

    public RelativeLayout torchMoonLayout;
    public boolean contentReady;
    public MediaPlayer mediaPlayer;

    public LinearLayout contentLayout;

    public RelativeLayout adLayout;
    public AdView adView;
    public AdView adViewSquare;
    public DigitalClock clock;
    public int soundId;
    public InterstitialAd interstitialAd;

    /**
     * Static accessor for the given activity's interstitial; the argument must not be null, and
     * the result stays null until onCreate has built the ad.
     */
    public static InterstitialAd getInterstitialAd(PlayerNoTimerActivity playerActivity) {
        return playerActivity.interstitialAd;
    }

    /**
     * Turns the current music-stream volume into a fraction of its maximum and hands a tenth of it
     * to VolumeFadeTimer with this activity. For example, volume 6 of a maximum of 15 gives
     * volumeLevel 0.4 and a fade step of 0.04. The float cast is needed, since integer division
     * would give 0 for any volume below the maximum.
     */
    public void fadeOutSound() {
        AudioManager manager = (AudioManager) getSystemService(AUDIO_SERVICE);
        int currentVolume = manager
                .getStreamVolume(AudioManager.STREAM_MUSIC);
        int streamMaxVolume = manager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        volumeLevel = (float) currentVolume / streamMaxVolume;
        float fadeVolume = volumeLevel / 10;

        (new VolumeFadeTimer(this, 2000L, 100L,
                fadeVolume)).start();
    }

    /**
     * Needs the InterstitialAd built in onCreate; each call sends a new request.
     */
    public void loadInterstitialAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Works only when the device reports a camera flash; if camera is null the resulting exception
     * is caught and printed. Clearing the field afterwards tells onDestroy the camera is already
     * released. isTorchOn is not changed here.
     */
    public void turnOffTorch() {
        try {
            if (getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_CAMERA_FLASH)) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the default camera, sets torch flash mode and starts a preview to light it. If the
     * camera is already held, Camera.open throws before the assignment, so the field keeps the old
     * camera and the error is only printed.
     */
    public void turnOnTorch() {
        try {
            if (getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_CAMERA_FLASH)) {
                camera = Camera.open();
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameters);
                try {
                    // A preview needs a target surface; a SurfaceTexture on texture name 0 gives
                    // one without any visible view. If it fails, the IOException is ignored and
                    // the preview is still started.
                    camera.setPreviewTexture(new SurfaceTexture(0));
                } catch (IOException ignored) {
                }
                camera.startPreview();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything sits in one try, so a failure at any step leaves the later fields null.
        // onPause, onResume and onDestroy null-check only some of them.
        try {
            setContentView(R.layout.player_activity_ver_two);
            contentReady = true;
            adView = (AdView) findViewById(R.id.adView);

            // This request is reused only for the square ad. The interstitial builds its own
            // request in loadInterstitialAd.
            AdRequest adRequest = new AdRequest.Builder().build();

            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_ads));

            loadInterstitialAd();

            adViewSquare = (AdView) findViewById(
                    R.id.adView_player_normal_square);
            adViewSquare.loadAd(adRequest);


            startButton = (Button) findViewById(R.id.btn_start_player);
            counterText = (TextView) findViewById(R.id.counter);
            timerInstText = (TextView) findViewById(R.id.tv_timer_inst);
            upArrowButton = (Button) findViewById(R.id.up_arrow);
            mainLayout = (RelativeLayout) findViewById(R.id.main);


            instructionsText = (TextView) findViewById(R.id.instructions);

            clock = (DigitalClock) findViewById(R.id.clock_player);
            torchMoonLayout = (RelativeLayout) findViewById(
                    R.id.torch_and_moon_base_relative_layout);
            torchLayout = (RelativeLayout) findViewById(
                    R.id.btn_torch_relative_layout);
            moonLayout = (RelativeLayout) findViewById(
                    R.id.btn_moon_relative_layout);
            adLayout = (RelativeLayout) findViewById(
                    R.id.ad_view_player_normal_relative_layout);
            timePickerLayout = (LinearLayout) findViewById(
                    R.id.player_time_picker_linear_layout);
            contentLayout = (LinearLayout) findViewById(
                    R.id.content_base_linear_layout);
            hourPicker = (SleepingFanNumberPicker) findViewById(
                    R.id.player_hour_number_picker);
            minutePicker = (SleepingFanNumberPicker) findViewById(
                    R.id.player_minute_number_picker);
            backButton = (Button) findViewById(R.id.back_button_player);

            // Hours wrap between 0 and 23 and minutes between 0 and 59. Blocking descendant focus
            // keeps the pickers' text fields from taking keyboard edits.
            hourPicker.setMaxValue(23);
            hourPicker.setMinValue(0);
            hourPicker.setWrapSelectorWheel(true);
            hourPicker.setDescendantFocusability(
                    ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            hourPicker.setOnValueChangedListener(new HourChangeListener(this));
            minutePicker.setMaxValue(59);
            minutePicker.setMinValue(0);
            minutePicker.setWrapSelectorWheel(true);
            minutePicker.setDescendantFocusability(
                    ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            minutePicker.setOnValueChangedListener(
                    new MinuteChangeListener(this));

            // Sets up the no-timer layout: the clock, torch and moon controls, square ad and up
            // arrow show, while the counter, pickers, start and back buttons and the banner are
            // hidden. The banner is found but never loaded.
            clock.setVisibility(View.VISIBLE);
            counterText.setVisibility(View.GONE);
            instructionsText.setVisibility(View.GONE);
            torchMoonLayout.setVisibility(View.VISIBLE);
            timerInstText.setVisibility(View.GONE);
            timePickerLayout.setVisibility(View.GONE);
            adLayout.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            adView.setVisibility(View.GONE);
            upArrowButton.setVisibility(View.VISIBLE);

            Typeface systemSanFranciscoThin = Typeface.createFromAsset(
                    getAssets(), "SystemSanFranciscoDisplay-Thin.ttf");
            Typeface systemSanFranciscoRegular = Typeface.createFromAsset(
                    getAssets(), "SystemSanFranciscoDisplay-Regular.ttf");

            counterText.setTypeface(systemSanFranciscoThin);
            clock.setTypeface(systemSanFranciscoThin);
            upArrowButton.setTypeface(systemSanFranciscoRegular);
            startButton.setTypeface(systemSanFranciscoRegular);
            backButton.setTypeface(systemSanFranciscoRegular);

            // If the intent has no extras, bundle is null and the getInt call below throws. The
            // pool then exists, but soundId stays 0 and no click listeners are attached.
            Bundle bundle = getIntent().getExtras();


            mediaPlayer = new MediaPlayer();
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            // Allows up to 10 simultaneous streams on the music stream, the same stream that the
            // volume keys and fadeOutSound use.
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
            soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
            // Loading is asynchronous; the returned id is stored now, and SoundLoadListener is
            // told when the sample is ready.
            soundId = soundPool.load(this, bundle.getInt("sound"), 1);
            Log.d("Player", "Start");


            moonLayout.setOnClickListener(new MoonClickListener(this));
            contentLayout.setOnClickListener(new ContentClickListener(this));
            torchLayout.setOnClickListener(new TorchClickListener(this));
            upArrowButton.setOnClickListener(new UpArrowClickListener(this));
            // Must come after setOnClickListener, which makes the view clickable. Reversing the
            // order would leave the content layout accepting clicks from the start.
            contentLayout.setClickable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        try {
            // A torch left on still holds the camera.
            if (camera != null) {
                turnOffTorch();
            }
            // release, unlike stop, does not throw for a player that was never prepared, so the
            // fade and the ad cleanup below are reached.
            mediaPlayer.release();
            if (soundPool != null) {
                // The fade is started only after the media player is released, and it runs on the
                // timer with a reference to this closing activity.
                fadeOutSound();
            }

            if (adView != null) {
                adView.destroy();
            }
            if (adViewSquare != null) {
                adViewSquare.destroy();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


        // Sits outside the try, so the superclass teardown runs even when cleanup throws.
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // The settings item is consumed with no action; every other item goes to the superclass.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Ad views are paused before the superclass pause, and the null checks cover an onCreate
        // that failed before finding them.
        try {
            if (adView != null) {
                adView.pause();
            }
            if (adViewSquare != null) {
                adViewSquare.pause();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        // Mirrors onPause in reverse order: the superclass resumes first, then the ad views.
        super.onResume();
        try {
            if (adView != null) {
                adView.resume();
            }
            if (adViewSquare != null) {
                adViewSquare.resume();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
