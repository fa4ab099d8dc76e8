package com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DigitalClock;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.Support.SleepingFanNumberPicker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

import unnamed.VolumeFadeTimer;
import unnamed.HourPickerChangeListener;
import unnamed.MinutePickerChangeListener;
import unnamed.SoundLoadCompleteListener;
import unnamed.PlayerStartButtonClickListener;
import unnamed.PlayerBackButtonClickListener;
import unnamed.MoonClickListener;
import unnamed.ContentLayoutClickListener;
import unnamed.BaseActivity;
import unnamed.TorchClickListener;
import unnamed.PlayerUpArrowClickListener;

/**
 * Player screen. It loads the chosen fan sound into a SoundPool, offers hour and minute pickers
 * for a timer, and has torch and moon controls plus banner and square ads.
 */
public class PlayerActivity extends BaseActivity {

    public boolean isTimerActiveDefault = false; //false bydefault
    public AdView bannerAdView, squareAdView;
    public InterstitialAd interstitialAd;
    public RelativeLayout adLayout; //Getting the id for the layout part containing ad
    public boolean isMuted;
    public SoundPool soundPool;
    public boolean isReady;
    public int soundId;
    public DigitalClock clockView;
    public TextView counterTextView, timerInstructionsTextView;
    public Button startButton, backButton, upArrowButton;
    public int fadeStep = 0;
    /**
     * startVolumeFade sets this to the current music volume as a fraction of the maximum, normally
     * between 0 and 1.
     */
    public float volumeLevel = 0.f;
    public RelativeLayout mainLayout, torchAndMoonLayout, torchLayout,moonLayout;
    public MediaPlayer previewPlayer,musicPlayer;
    public LinearLayout timePickerLayout, contentLayout;
    public TextView instructionsTextView;
    public SleepingFanNumberPicker hourPicker, minutePicker;
    //Declaring the torch option variables
    public Camera camera = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //Calling super method in parent class
        super.onCreate(savedInstanceState);
        // Any exception stops the remaining setup and is only printed, so fields assigned after
        // the failing step stay null.
        try {
            //Using the layout to display the content of the activity
            setContentView(R.layout.player_activity_ver_two);
            isReady = true;
            isMuted = false;

            bannerAdView = (AdView) findViewById(R.id.adView); //Getting the id for banner AD
            AdRequest banner = new AdRequest.Builder().build(); //Making the ad call
            bannerAdView.loadAd(banner);


            squareAdView = (AdView) findViewById(R.id.adView_player_normal_square);
            // The same request object is reused for the square ad.
            squareAdView.loadAd(banner);


            //Interstitial Ad
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_ads)); //Giving the id to interstitial ad
            loadInterstitialAd(); //Loading the ad

            //Getting the id for each view in Player
            startButton = (Button) findViewById(R.id.btn_start_player);
            counterTextView = (TextView) findViewById(R.id.counter);
            timerInstructionsTextView = (TextView)findViewById(R.id.tv_timer_inst);
            upArrowButton = (Button)findViewById(R.id.up_arrow);

            mainLayout = (RelativeLayout) findViewById(R.id.main);
            instructionsTextView = (TextView) findViewById(R.id.instructions);

            //Getting the id for clock view
            clockView = (DigitalClock) findViewById(R.id.clock_player);

            torchAndMoonLayout = (RelativeLayout) findViewById(R.id.torch_and_moon_base_relative_layout);
            torchLayout = (RelativeLayout) findViewById(R.id.btn_torch_relative_layout);
            moonLayout = (RelativeLayout) findViewById(R.id.btn_moon_relative_layout);

            adLayout = (RelativeLayout) findViewById(R.id.ad_view_player_normal_relative_layout);
            timePickerLayout = (LinearLayout) findViewById(R.id.player_time_picker_linear_layout);
            contentLayout = (LinearLayout) findViewById(R.id.content_base_linear_layout);

            //Getting the id for hour and minute picker
            hourPicker = (SleepingFanNumberPicker) findViewById(R.id.player_hour_number_picker);
            minutePicker = (SleepingFanNumberPicker) findViewById(R.id.player_minute_number_picker);

            //Getting the id for back button
            backButton = (Button) findViewById(R.id.back_button_player);

            // Hours range from 0 to 23 and minutes from 0 to 59, both wrapping around. The range
            // is set before setValue so the saved value is placed within it.
            hourPicker.setMaxValue(23);
            hourPicker.setMinValue(0);
            hourPicker.setWrapSelectorWheel(true);
            // Blocking descendant focus keeps the picker's inner text field from taking focus, so
            // values change by scrolling rather than typing.
            hourPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            hourPicker.setOnValueChangedListener(new HourPickerChangeListener(this));
            // A programmatic setValue does not fire the change listener, so restoring the saved
            // hour (default 0) does not count as a user change.
            hourPicker.setValue(SleepingFan.preferences.getInt("hour_saved", 0));

            minutePicker.setMaxValue(59);
            minutePicker.setMinValue(0);
            minutePicker.setWrapSelectorWheel(true);
            minutePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            minutePicker.setOnValueChangedListener(new MinutePickerChangeListener(this));
            minutePicker.setValue(SleepingFan.preferences.getInt("minute_saved", 0));

            //Setting visibility
            clockView.setVisibility(View.GONE);
            counterTextView.setVisibility(View.GONE);
            instructionsTextView.setVisibility(View.GONE);
            torchAndMoonLayout.setVisibility(View.VISIBLE);
            timerInstructionsTextView.setVisibility(View.VISIBLE);
            timePickerLayout.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.GONE);
            startButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
            bannerAdView.setVisibility(View.VISIBLE);
            upArrowButton.setVisibility(View.GONE);

            //Typefaces
            final Typeface typeFaceSystemFontThin = Typeface.createFromAsset(getAssets(), "SystemSanFranciscoDisplay-Thin.ttf");
            final Typeface typeFaceSystemFontRegular = Typeface.createFromAsset(getAssets(), "SystemSanFranciscoDisplay-Regular.ttf");

            //Setting the font of text widget
            counterTextView.setTypeface(typeFaceSystemFontThin);
            clockView.setTypeface(typeFaceSystemFontThin);
            upArrowButton.setTypeface(typeFaceSystemFontRegular);
            startButton.setTypeface(typeFaceSystemFontRegular);
            backButton.setTypeface(typeFaceSystemFontRegular);

            // The extras must carry an int "sound" holding a raw resource id. A missing key reads
            // as 0, and having no extras at all throws into the catch below.
            Bundle bundle = getIntent().getExtras(); //Getting the bundle of extras

            //Initialising the media players
            previewPlayer = new MediaPlayer();
            musicPlayer = new MediaPlayer();

            //Volume keys control the music stream
            setVolumeControlStream(AudioManager.STREAM_MUSIC);

            //Loading the chosen sound into the sound pool
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
            soundPool.setOnLoadCompleteListener(new SoundLoadCompleteListener(this));
            soundId = soundPool.load(this, bundle.getInt("sound"), 1); //Supplying the context, audio resource, priority

            //Attaching a listener to each button
            startButton.setOnClickListener(new PlayerStartButtonClickListener(this));
            backButton.setOnClickListener(new PlayerBackButtonClickListener(this));
            moonLayout.setOnClickListener(new MoonClickListener(this));
            contentLayout.setOnClickListener(new ContentLayoutClickListener(this));
            torchLayout.setOnClickListener(new TorchClickListener(this));
            upArrowButton.setOnClickListener(new PlayerUpArrowClickListener(this));

            //Content layout starts out not clickable
            contentLayout.setClickable(false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Getter against Interstitial AD
     * Get the interstitial Ad variable
     */
    public static InterstitialAd getInterstitialAd(PlayerActivity playerActivity) {
        return playerActivity.interstitialAd;
    }

    public void startVolumeFade() {
        // Converts the current music volume into a fraction and fades it in tenths. For example,
        // volume 8 of max 15 gives volumeLevel ≈ 0.533 and a step of ≈ 0.053, spread over a 2000
        // ms timer ticking every 100 ms (20 ticks). The division is float, so a max of 0 gives NaN
        // or infinity instead of throwing.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        volumeLevel = ((float) currentVolume) / maxVolume;
        float fadeVolume = volumeLevel / 10.0F;
        final int FADE_DURATION = 2000; // 2 sec
        final int FADE_INTERVAL = 100; // when fade should happen

        VolumeFadeTimer fadeOut = new VolumeFadeTimer(this, FADE_DURATION, FADE_INTERVAL, fadeVolume);
        fadeOut.start();
    }

    /**
     * Interstitial ad load request
     */
    public void loadInterstitialAd() {
        AdRequest banner = new AdRequest.Builder().build();
        interstitialAd.loadAd(banner);
    }

    public void turnOffTorch() {
        try {
            // Acts only when the device reports a flash. Clearing camera after release lets
            // turnOnTorch open it again. Exceptions are only printed.
            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) { //Invalidating camera
                camera.stopPreview(); //Stopping the preview using built-in method
                camera.release(); //Releasing the camera using built in method to close the hw component
                camera = null; //Setting the camera to null
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void turnOnTorch(){
        try {
            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) { //Validating camera
                // Camera.open holds the camera until release in turnOffTorch. The torch runs
                // through a preview on a detached SurfaceTexture. If attaching it throws
                // IOException, that is ignored and the preview starts anyway.
                camera = Camera.open();
                Camera.Parameters parameterCamera = camera.getParameters();
                parameterCamera.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH); //Turning on the torch
                camera.setParameters(parameterCamera);

                try {
                    camera.setPreviewTexture(new SurfaceTexture(0));
                }
                catch (IOException ex) {

                }
                camera.startPreview();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflate the menu; this adds items to the action bar if it is present.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Creating the custom menu
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    /**
     * Handling situation where the Activity is destroyed and removed from the stack
     */
    @Override
    public void onDestroy() {
        // Turns off a torch left on, which frees the camera, frees both media players (release,
        // unlike stop, is allowed before prepare), starts the volume fade if a sound pool exists,
        // and destroys both ad views. Exceptions are only printed, so super.onDestroy always runs.
        try {
            if (camera != null) {
                turnOffTorch();
            }
            previewPlayer.release();
            musicPlayer.release();
            if (soundPool != null) {
                startVolumeFade();
            }

            if (bannerAdView != null) //Ignore warning
                bannerAdView.destroy(); //Destroy the ad call


            if (squareAdView != null)
                squareAdView.destroy();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy(); //Calling super method in parent class
    }

    @Override
    /*
      The options menu is the set of items contained within one of the items in the action bar overflow menu
  */
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The Activity becomes partially visible and focus is on the previous activity
     */
    @Override
    public void onPause() {
        // A failure pausing either ad is printed and does not prevent super.onPause.
        try {
            if (bannerAdView != null) //Ignore warning
                bannerAdView.pause(); //Pause the ad call

            if (squareAdView != null)
                squareAdView.pause();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    /**
     * Handling the situation where the Activity resumes from a paused state
     * That is going from the paused activity to the new resumed activity
     */
    @Override
    public void onResume() {
        // Here super.onResume runs before the ads resume, and a failure resuming them is only
        // printed.
        super.onResume(); //Calling super method in parent class
        try {
            if (bannerAdView != null) //Ignore warning
                bannerAdView.resume(); //Resume the ad call

            if (squareAdView != null)
                squareAdView.resume();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
