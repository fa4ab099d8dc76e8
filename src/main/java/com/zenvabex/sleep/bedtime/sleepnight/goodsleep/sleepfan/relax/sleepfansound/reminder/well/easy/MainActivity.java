package com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.DigitalClock;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.RateThisApp;
import unnamed.MainStartButtonClickListener;
import unnamed.RateYesClickListener;
import unnamed.RateNoClickListener;
import unnamed.BaseActivity;

/**
 * Start screen with a clock, a start button, banner and interstitial ads, and a launch-counted
 * rating prompt.
 */
public class MainActivity extends BaseActivity {

    public Button startButton;
    public InterstitialAd interstitialAd;
    public DigitalClock clockView;
    public AdView bannerAdView;

    @Override
    public void onBackPressed() {
        // Back press opens the rating dialog instead of the default behaviour. Since super is not
        // called, back never finishes this activity by itself.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Rate Us:");

        alertDialogBuilder.setMessage("Hi, Take a moment to rate this application and help us to improve more new features !!");

        alertDialogBuilder.setPositiveButton("Yes", new RateYesClickListener(this));

        alertDialogBuilder.setNegativeButton("No", new RateNoClickListener(this));

        alertDialogBuilder.create().show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //Calling super method in parent class
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        bannerAdView = (AdView) findViewById(R.id.adView); //Getting the id for banner AD
        AdRequest banner = new AdRequest.Builder().build(); //Making the ad call
        bannerAdView.loadAd(banner);

        //Interstitial Ad
        interstitialAd = new InterstitialAd(this);
        // The ad unit id must be set before loadInterstitialAd, which requests the ad right away.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ads)); //Giving the id to interstitial ad
        loadInterstitialAd(); //Loading the ad

        clockView = (DigitalClock)findViewById(R.id.clock_main);
        startButton = (Button)findViewById(R.id.btn_start_main);
        //Typefaces
        final Typeface typeFaceSystemFontThin = Typeface.createFromAsset(getAssets(),"SystemSanFranciscoDisplay-Thin.ttf");
        final Typeface typeFaceSystemFontRegular = Typeface.createFromAsset(getAssets(),"SystemSanFranciscoDisplay-Regular.ttf");

        clockView.setTypeface(typeFaceSystemFontThin);

        //Setting the font of text widget
        startButton.setTypeface(typeFaceSystemFontRegular);

        startButton.setOnClickListener(new MainStartButtonClickListener(this));

        RateThisApp rateThisApp = new RateThisApp(this);
        // With daysUntilPrompt 0 no waiting time applies, so only the launch count decides. The
        // prompt becomes possible from the fourth counted launch.
        rateThisApp.daysUntilPrompt = 0;
        rateThisApp.launchesUntilPrompt = 4;

        rateThisApp.title = "Spread the Love "+ new String(Character.toChars(0x2764));
        rateThisApp.message = "Help us get the word out. Your review is extremely important to us, would you mind taking a moment to rate it?";
        rateThisApp.rateNowText = "Rate Now";
        rateThisApp.laterText = "Later";
        rateThisApp.noThanksText = "No Thanks";


        // The market URL is filled in with this package name. Whether anything can resolve this
        // VIEW intent decides below if launches are counted at all.
        rateThisApp.rateIntent = new Intent("android.intent.action.VIEW", Uri.parse(String.format(rateThisApp.marketUrlFormat, rateThisApp.packageName)));

        //Only count launches when something can handle the rate intent
        if (rateThisApp.context.getPackageManager().queryIntentActivities(rateThisApp.rateIntent, 0).size() > 0) {
            SharedPreferences preferences = rateThisApp.context.getSharedPreferences(rateThisApp.prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = preferences.edit();
            // Once dontShowAgainKey is true, launches are no longer counted and the dialog is
            // never offered.
            if (!preferences.getBoolean(rateThisApp.dontShowAgainKey, false)) {
                // A missing key reads as 0, so the first counted launch stores 1.
                long launchCount = preferences.getLong(rateThisApp.launchCountKey, 0) + 1;
                prefsEditor.putLong(rateThisApp.launchCountKey, launchCount);
                long firstLaunchTime = preferences.getLong(rateThisApp.firstLaunchKey, 0);
                // 0 means no first launch was recorded yet. The time is stored once and kept on
                // later launches.
                if (firstLaunchTime == 0) {
                    firstLaunchTime = System.currentTimeMillis();
                    prefsEditor.putLong(rateThisApp.firstLaunchKey, firstLaunchTime);
                }
                // The count is saved before the dialog check, so it persists even if showing the
                // dialog throws.
                RateThisApp.applyEditor(prefsEditor);
                // For example, with daysUntilPrompt 0 and launchesUntilPrompt 4, launches 1 to 3
                // show nothing and launch 4 meets both conditions.
                if (launchCount >= rateThisApp.launchesUntilPrompt && System.currentTimeMillis() >= firstLaunchTime + rateThisApp.daysUntilPrompt * DateUtils.DAY_IN_MILLIS) {
                    // Any exception from the dialog is swallowed, so onCreate still completes.
                    try {
                        rateThisApp.showRateDialog(rateThisApp.context, prefsEditor, firstLaunchTime);
                    } catch (Exception e) {
                    }
                }
            }
        }

    }

    /**
     * Getter against Interstitial AD
     * Get the interstitial Ad variable
     */
    public static InterstitialAd getInterstitialAd(MainActivity mainActivity) {
        return mainActivity.interstitialAd;
    }

    /**
     * Interstitial ad load request
     */
    public void loadInterstitialAd() {
        AdRequest banner = new AdRequest.Builder().build();
        interstitialAd.loadAd(banner);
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
     * The Activity becomes partially visible and focus is on the previous activity
     */
    @Override
    public void onPause() {
        // Here the banner is paused before super.onPause and resumed before super.onResume.
        if (bannerAdView != null) //Ignore warning
            bannerAdView.pause(); //Pause the ad call
        super.onPause(); //Calling super method in parent class
    }

    /**
     * Handling the situation where the Activity resumes from a paused state
     * That is going from the paused activity to the new resumed activity
     */
    @Override
    public void onResume() {
        if (bannerAdView != null) //Ignore warning
            bannerAdView.resume(); //Resume the ad call
        super.onResume(); //Calling super method in parent class
    }

    /**
     * Handling situation where the Activity is destroyed and removed from the stack
     */
    @Override
    public void onDestroy() {
        if (bannerAdView != null) //Ignore warning
            bannerAdView.destroy(); //Destroy the ad call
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
        // The settings item is consumed without doing anything.
        if (id == R.id.action_settings) {

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
