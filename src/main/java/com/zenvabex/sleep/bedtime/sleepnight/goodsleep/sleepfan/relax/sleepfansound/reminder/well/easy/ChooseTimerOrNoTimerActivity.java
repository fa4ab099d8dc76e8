/*
 * Sets up a screen offering two choices, no timer or with timer, and builds a list of twelve fan
 * items, each pairing an image with a raw sound resource. It also shows a banner ad and preloads
 * an interstitial ad that other code can reach through the static getter. The click listeners are
 * given this activity and work through its public fields. The selected choice is an index into
 * optionButtons; it starts at -1, meaning none, and updateOptionBackgrounds repaints both buttons
 * to match it. The continue button starts disabled.
 */
package com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import unnamed.FanListBuilder;
import unnamed.NoTimerButtonClickListener;
import unnamed.WithTimerButtonClickListener;
import unnamed.ChooseTimerUpArrowClickListener;
import unnamed.ContinueButtonClickListener;
import unnamed.FanItem;
import unnamed.BaseActivity;

/**
 * Fields are public so that the listener objects, which receive this activity, can read and change
 * them directly.
 */
public class ChooseTimerOrNoTimerActivity extends BaseActivity {

    /**
     * Filled in onCreate; the order of the addFan calls fixes each item's position in the list.
     */
    public ArrayList<FanItem> soundItems;
    public AdView bannerAdView;
    public InterstitialAd interstitialAd;

    public TextView titleTextView, noTimerTextView, timerTextView, orTextView;
    public Button noTimerButton, withTimerButton, upArrowButton, continueButton;
    /**
     * Index 0 holds noTimerButton and index 1 holds withTimerButton; selectedOption is read
     * against these indexes.
     */
    public ArrayList<Button> optionButtons;

    /**
     * -1 means nothing is chosen yet. Any value outside 0 to 1 leaves both buttons with the
     * unselected background.
     */
    public int selectedOption;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        //Calling super method in parent class
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choose_timer_or_no_timer);

        //No option selected yet
        selectedOption = -1;

        titleTextView = (TextView)findViewById(R.id.choose_timer_or_without_timer_title_text_view);
        noTimerTextView = (TextView)findViewById(R.id.no_timer_text_view_top);
        timerTextView = (TextView)findViewById(R.id.timer_text_view_top);
        orTextView = (TextView)findViewById(R.id.or_text_view);
        noTimerButton = (Button)findViewById(R.id.choose_no_timer_button);
        withTimerButton = (Button)findViewById(R.id.choose_with_timer_button);
        bannerAdView = (AdView) findViewById(R.id.adView);
        upArrowButton = (Button)findViewById(R.id.up_arrow);
        continueButton = (Button)findViewById(R.id.continue_button);

        // The add order below sets the indexes that selectedOption refers to, so swapping these
        // lines swaps which button a given index highlights.
        optionButtons = new ArrayList<Button>();
        optionButtons.add(noTimerButton);
        optionButtons.add(withTimerButton);

        //Interstitial Ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ads)); //Giving the id to interstitial ad
        // This must come after the ad object is created and its unit id set, because
        // loadInterstitialAd uses the interstitialAd field directly.
        loadInterstitialAd(); //Loading the ad

        //Typefaces
        final Typeface typeFaceRegular = Typeface.createFromAsset(getAssets(),"ProximaNova-Regular.otf");
        final Typeface typeFaceSemiBold = Typeface.createFromAsset(getAssets(),"ProximaNova-Semibold.otf");
        final Typeface typeFaceSystemFontRegular = Typeface.createFromAsset(getAssets(),"SystemSanFranciscoDisplay-Regular.ttf");

        //Setting font of texts view widget
        titleTextView.setTypeface(typeFaceSemiBold);
        noTimerTextView.setTypeface(typeFaceRegular);
        timerTextView.setTypeface(typeFaceRegular);
        orTextView.setTypeface(typeFaceRegular);
        upArrowButton.setTypeface(typeFaceSystemFontRegular);
        continueButton.setTypeface(typeFaceSystemFontRegular);

        //Initializing arraylist
        soundItems = new ArrayList<FanItem>();
        FanListBuilder.addFan(R.drawable.ceiling, R.raw.f1, soundItems);
        FanListBuilder.addFan(R.drawable.chinese, R.raw.f2, soundItems);
        FanListBuilder.addFan(R.drawable.electric, R.raw.f3, soundItems);
        FanListBuilder.addFan(R.drawable.exhaust, R.raw.f4, soundItems);
        FanListBuilder.addFan(R.drawable.pedestal, R.raw.f5, soundItems);
        FanListBuilder.addFan(R.drawable.rechargable, R.raw.f6, soundItems);
        FanListBuilder.addFan(R.drawable.table, R.raw.f7, soundItems);
        FanListBuilder.addFan(R.drawable.tower, R.raw.f8, soundItems);
        FanListBuilder.addFan(R.drawable.asian, R.raw.f9, soundItems);
        FanListBuilder.addFan(R.drawable.battery, R.raw.f10, soundItems);
        FanListBuilder.addFan(R.drawable.pc, R.raw.f11, soundItems);
        FanListBuilder.addFan(R.drawable.wind, R.raw.f12, soundItems);

        //Setting onclick listener for choosing timer or no timer
        noTimerButton.setOnClickListener(new NoTimerButtonClickListener(this));
        withTimerButton.setOnClickListener(new WithTimerButtonClickListener(this));
        upArrowButton.setOnClickListener(new ChooseTimerUpArrowClickListener(this));

        //Initial color of continueButton
        continueButton.setEnabled(false);
        // The disabled button still gets its colours and a listener here, so only its enabled
        // state needs to change later.
        continueButton.setBackgroundColor(ContextCompat.getColor(this,R.color.start_and_back_button_text_color));
        continueButton.setTextColor(ContextCompat.getColor(this,R.color.white));
        continueButton.setOnClickListener(new ContinueButtonClickListener(this));

        //Making the ad call
        AdRequest banner = new AdRequest.Builder().build();
        bannerAdView.loadAd(banner);
    }

    /**
     * Getter against Interstitial AD
     * Get the interstitial Ad variable
     */
    public static InterstitialAd getInterstitialAd(ChooseTimerOrNoTimerActivity chooseTimerOrNoTimerActivity) {
        // Static, so callers holding only the activity reference can reach its interstitial ad.
        return chooseTimerOrNoTimerActivity.interstitialAd;
    }

    /**
     * Interstitial ad load request
     */
    public void loadInterstitialAd() {
        AdRequest banner = new AdRequest.Builder().build();
        // Each call sends a fresh request on the same interstitial object, so it can be called
        // again to reload the ad.
        interstitialAd.loadAd(banner);
    }

    @Override
    public void onDestroy() {
        //Destroy the banner with the screen
        if (bannerAdView != null)
            bannerAdView.destroy();
        // The banner is destroyed before the parent's own teardown runs.
        super.onDestroy(); //Calling super method in parent class
    }

    /**
     * Update the background image for selected button
     */
    public void updateOptionBackgrounds() {
        // The null check covers calls made before onCreate has built the list. Example: with
        // selectedOption 1, index 0 gets the plain background and index 1 gets the tapped one;
        // with -1, both get the plain background.
        if (optionButtons != null) for (int i=0; i< optionButtons.size(); i++) {
            if (i == selectedOption)
                optionButtons.get(i).setBackgroundResource(R.drawable.choosing_button_rounded_background_tapped);
            else optionButtons.get(i).setBackgroundResource(R.drawable.booking_button_rounded_background);
        }
    }
}
