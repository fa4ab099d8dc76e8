/*
 * Drives the fan-picking screen. onCreate loads the layout, starts a banner load and an
 * interstitial load, and looks up the twelve grid cells, each with a container, a label and a
 * background layout. It then sets the fonts, fills the fan list for the grid, and hands this
 * activity to a new click listener for every cell, the grid and the next button. Two fields are
 * shared state: selectedIndex and cellLayouts. highlightSelectedCell repaints cellLayouts so that
 * only the entry at selectedIndex shows the tapped background. The banner is paused, resumed and
 * destroyed along with the activity.
 */
package com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.DigitalClock;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import unnamed.FanAdapter;
import unnamed.FanItem;
import unnamed.FanListBuilder;
import unnamed.BaseActivity;
import unnamed.FanItemClickListener;
import unnamed.FourOneCellClickListener;
import unnamed.FourThreeCellClickListener;
import unnamed.FourTwoCellClickListener;
import unnamed.NextButtonClickListener;
import unnamed.OneOneCellClickListener;
import unnamed.OneThreeCellClickListener;
import unnamed.OneTwoCellClickListener;
import unnamed.ThreeOneCellClickListener;
import unnamed.ThreeThreeCellClickListener;
import unnamed.ThreeTwoCellClickListener;
import unnamed.TwoOneCellClickListener;
import unnamed.TwoThreeCellClickListener;
import unnamed.TwoTwoCellClickListener;

public class SelectionActivity extends BaseActivity {

    public Button nextButton;

    public DigitalClock clock;

    public GridView fanGrid;
    public FanAdapter fanAdapter;
    /**
     * Twelve fan entries in grid order; the same list object is given to fanAdapter.
     */
    public ArrayList<FanItem> fans;

    public RelativeLayout oneOneContainer;
    public RelativeLayout oneTwoContainer;
    public RelativeLayout oneThreeContainer;
    public RelativeLayout twoOneContainer;
    public RelativeLayout twoTwoContainer;
    public RelativeLayout twoThreeContainer;
    public RelativeLayout threeOneContainer;
    public RelativeLayout threeTwoContainer;
    public RelativeLayout threeThreeContainer;
    public RelativeLayout fourOneContainer;
    public RelativeLayout fourTwoContainer;
    public RelativeLayout fourThreeContainer;

    public TextView oneOneText;
    public TextView oneTwoText;
    public TextView oneThreeText;
    public TextView twoOneText;
    public TextView twoTwoText;
    public TextView twoThreeText;
    public TextView threeOneText;
    public TextView threeTwoText;
    public TextView threeThreeText;
    public TextView fourOneText;
    public TextView fourTwoText;
    public TextView fourThreeText;

    public LinearLayout oneOneLayout;
    public LinearLayout oneTwoLayout;
    public LinearLayout oneThreeLayout;
    public LinearLayout twoOneLayout;
    public LinearLayout twoTwoLayout;
    public LinearLayout twoThreeLayout;
    public LinearLayout threeOneLayout;
    public LinearLayout threeTwoLayout;
    public LinearLayout threeThreeLayout;
    public LinearLayout fourOneLayout;
    public LinearLayout fourTwoLayout;
    public LinearLayout fourThreeLayout;

    public AdView adView;

    /**
     * Cell backgrounds in the order they are added in onCreate (one-one, one-two, one-three,
     * two-one, and so on), so list position is the value selectedIndex uses for that cell.
     */
    public ArrayList<LinearLayout> cellLayouts;

    /**
     * Position in cellLayouts of the chosen cell; -1 means nothing is chosen and matches no
     * position.
     */
    public int selectedIndex;

    /**
     * Created and first loaded in onCreate; other code reaches it through getInterstitialAd and
     * can request a new ad with loadInterstitialAd.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.selection_activity);

        // Set before any listener is attached, so the first highlightSelectedCell call paints
        // every cell unselected.
        selectedIndex = -1;

        adView = (AdView) findViewById(R.id.selector_ad_view);

        AdRequest adRequest = new AdRequest.Builder()
                                            .build();

        // Banner request with default settings; the lifecycle methods below pause, resume and
        // destroy this same view.
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);

        // The ad unit ID must be set before the first load, so this line has to stay ahead of
        // loadInterstitialAd.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ads));

        loadInterstitialAd();

        oneOneContainer = (RelativeLayout) findViewById(R.id.one_one_cell_relative_layout);

        oneTwoContainer = (RelativeLayout) findViewById(R.id.one_two_cell_relative_layout);

        oneThreeContainer = (RelativeLayout) findViewById(R.id.one_three_cell_relative_layout);

        twoOneContainer = (RelativeLayout) findViewById(R.id.two_one_cell_relative_layout);

        twoTwoContainer = (RelativeLayout) findViewById(R.id.two_two_cell_relative_layout);

        twoThreeContainer = (RelativeLayout) findViewById(R.id.two_three_cell_relative_layout);

        threeOneContainer = (RelativeLayout) findViewById(R.id.three_one_cell_relative_layout);

        threeTwoContainer = (RelativeLayout) findViewById(R.id.three_two_cell_relative_layout);

        threeThreeContainer = (RelativeLayout) findViewById(R.id.three_three_cell_relative_layout);

        fourOneContainer = (RelativeLayout) findViewById(R.id.four_one_cell_relative_layout);

        fourTwoContainer = (RelativeLayout) findViewById(R.id.four_two_cell_relative_layout);

        fourThreeContainer = (RelativeLayout) findViewById(R.id.four_three_cell_relative_layout);

        oneOneText = (TextView) findViewById(R.id.one_one_cell_text_view);

        oneTwoText = (TextView) findViewById(R.id.one_two_cell_text_view);

        oneThreeText = (TextView) findViewById(R.id.one_three_cell_text_view);

        twoOneText = (TextView) findViewById(R.id.two_one_cell_text_view);

        twoTwoText = (TextView) findViewById(R.id.two_two_cell_text_view);

        twoThreeText = (TextView) findViewById(R.id.two_three_cell_text_view);

        threeOneText = (TextView) findViewById(R.id.three_one_cell_text_view);

        threeTwoText = (TextView) findViewById(R.id.three_two_cell_text_view);

        threeThreeText = (TextView) findViewById(R.id.three_three_cell_text_view);

        fourOneText = (TextView) findViewById(R.id.four_one_cell_text_view);

        fourTwoText = (TextView) findViewById(R.id.four_two_cell_text_view);

        fourThreeText = (TextView) findViewById(R.id.four_three_cell_text_view);

        oneOneLayout = (LinearLayout) findViewById(R.id.one_one_cell_linear_layout);
        oneTwoLayout = (LinearLayout) findViewById(R.id.one_two_cell_linear_layout);
        oneThreeLayout = (LinearLayout) findViewById(R.id.one_three_cell_linear_layout);
        twoOneLayout = (LinearLayout) findViewById(R.id.two_one_cell_linear_layout);
        twoTwoLayout = (LinearLayout) findViewById(R.id.two_two_cell_linear_layout);
        twoThreeLayout = (LinearLayout) findViewById(R.id.two_three_cell_linear_layout);
        threeOneLayout = (LinearLayout) findViewById(R.id.three_one_cell_linear_layout);
        threeTwoLayout = (LinearLayout) findViewById(R.id.three_two_cell_linear_layout);
        threeThreeLayout = (LinearLayout) findViewById(R.id.three_three_cell_linear_layout);
        fourOneLayout = (LinearLayout) findViewById(R.id.four_one_cell_linear_layout);
        fourTwoLayout = (LinearLayout) findViewById(R.id.four_two_cell_linear_layout);
        fourThreeLayout = (LinearLayout) findViewById(R.id.four_three_cell_linear_layout);

        // The add order below fixes the index mapping; reordering it changes which cell a given
        // selectedIndex lights up.
        cellLayouts = new ArrayList<LinearLayout>();

        cellLayouts.add(oneOneLayout);
        cellLayouts.add(oneTwoLayout);
        cellLayouts.add(oneThreeLayout);
        cellLayouts.add(twoOneLayout);
        cellLayouts.add(twoTwoLayout);
        cellLayouts.add(twoThreeLayout);
        cellLayouts.add(threeOneLayout);
        cellLayouts.add(threeTwoLayout);
        cellLayouts.add(threeThreeLayout);
        cellLayouts.add(fourOneLayout);
        cellLayouts.add(fourTwoLayout);
        cellLayouts.add(fourThreeLayout);

        nextButton = (Button) findViewById(R.id.selector_next_button);

        clock = (DigitalClock) findViewById(R.id.clock_selection);

        fanGrid = (GridView) findViewById(R.id.gv_fans);

        // Fonts are read from the assets folder by file name, so these files must ship in assets.
        Typeface typeFaceRegular = Typeface.createFromAsset(getAssets(), "ProximaNova-Regular.otf");

        Typeface typeFaceSystemFontThin = Typeface.createFromAsset(getAssets(), "SystemSanFranciscoDisplay-Thin.ttf");

        Typeface typeFaceSystemFontRegular = Typeface.createFromAsset(getAssets(), "SystemSanFranciscoDisplay-Regular.ttf");

        clock.setTypeface(typeFaceSystemFontThin);

        oneOneText.setTypeface(typeFaceRegular);

        oneTwoText.setTypeface(typeFaceRegular);

        oneThreeText.setTypeface(typeFaceRegular);

        twoOneText.setTypeface(typeFaceRegular);

        twoTwoText.setTypeface(typeFaceRegular);

        twoThreeText.setTypeface(typeFaceRegular);

        threeOneText.setTypeface(typeFaceRegular);

        threeTwoText.setTypeface(typeFaceRegular);

        threeThreeText.setTypeface(typeFaceRegular);

        fourOneText.setTypeface(typeFaceRegular);

        fourTwoText.setTypeface(typeFaceRegular);

        fourThreeText.setTypeface(typeFaceRegular);

        nextButton.setTypeface(typeFaceSystemFontRegular);

        fans = new ArrayList<FanItem>();

        // Each call passes a drawable, a raw sound and the list to fill; call order sets each
        // fan's grid position.
        FanListBuilder.addFan(R.drawable.ceiling_fan_new, R.raw.f1, fans);
        FanListBuilder.addFan(R.drawable.chineese_fan_new, R.raw.f2, fans);
        FanListBuilder.addFan(R.drawable.electric_fan_new, R.raw.f3, fans);
        FanListBuilder.addFan(R.drawable.exhaust_fan_new, R.raw.f4, fans);
        FanListBuilder.addFan(R.drawable.pedastal_fan_new, R.raw.f5, fans);
        FanListBuilder.addFan(R.drawable.rechargable_fan_new, R.raw.f6, fans);
        FanListBuilder.addFan(R.drawable.table_fan_new, R.raw.f7, fans);
        FanListBuilder.addFan(R.drawable.tower_fan_new, R.raw.f8, fans);
        FanListBuilder.addFan(R.drawable.asian_fan_new, R.raw.f9, fans);
        FanListBuilder.addFan(R.drawable.battery_fan_new, R.raw.f10, fans);
        FanListBuilder.addFan(R.drawable.pc_fan_new, R.raw.f11, fans);

        // The twelfth fan is built directly and appended after the builder calls.
        FanItem wind = new FanItem(R.drawable.wind_fan_new, R.raw.f12);

        fans.add(wind);

        fanAdapter = new FanAdapter(this, R.layout.row_fan, fans);

        fanGrid.setAdapter(fanAdapter);

        // Every listener below receives this activity rather than individual views.
        fanGrid.setOnItemClickListener(new FanItemClickListener(this));

        oneOneContainer.setOnClickListener(new OneOneCellClickListener(this));

        oneTwoContainer.setOnClickListener(new OneTwoCellClickListener(this));

        oneThreeContainer.setOnClickListener(new OneThreeCellClickListener(this));

        twoOneContainer.setOnClickListener(new TwoOneCellClickListener(this));

        twoTwoContainer.setOnClickListener(new TwoTwoCellClickListener(this));

        twoThreeContainer.setOnClickListener(new TwoThreeCellClickListener(this));

        threeOneContainer.setOnClickListener(new ThreeOneCellClickListener(this));

        threeTwoContainer.setOnClickListener(new ThreeTwoCellClickListener(this));

        threeThreeContainer.setOnClickListener(new ThreeThreeCellClickListener(this));

        fourOneContainer.setOnClickListener(new FourOneCellClickListener(this));

        fourTwoContainer.setOnClickListener(new FourTwoCellClickListener(this));

        fourThreeContainer.setOnClickListener(new FourThreeCellClickListener(this));

        // The button starts disabled and grey-backed, and nothing in this class enables it again.
        nextButton.setEnabled(false);

        nextButton.setBackgroundColor(ContextCompat.getColor(this, R.color.start_and_back_button_text_color));
        nextButton.setTextColor(ContextCompat.getColor(this, R.color.white));

        nextButton.setOnClickListener(new NextButtonClickListener(this));
    }

    /**
     * Static accessor that reads the instance's field directly; a null argument throws
     * NullPointerException.
     */
    public static InterstitialAd getInterstitialAd(SelectionActivity selectionActivity){

        return selectionActivity.interstitialAd;
    }

    /**
     * Builds a fresh request on each call and needs interstitialAd to exist already, so it is
     * valid only after onCreate has created it.
     */
    public void loadInterstitialAd(){

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);
    }

    /**
     * Example: with selectedIndex 4, position 4 (the two-two cell) gets the tapped background and
     * the other eleven get the normal one. With -1 or any value outside 0..11, all twelve are
     * painted normal. The null check makes the call a no-op before onCreate has built the list.
     */
    public void highlightSelectedCell(){

        if(cellLayouts != null){

            for(int i = 0; i < cellLayouts.size(); i++){

                if(i == selectedIndex){

                    cellLayouts.get(i).setBackgroundResource(R.drawable.selection_button_background_tapped);
                }
                else{

                    cellLayouts.get(i).setBackgroundResource(R.drawable.selection_button_background);
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onDestroy() {

        // The banner is released before super.onDestroy, and the null check skips it if the view
        // was never assigned.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings item is consumed with no action, and every other id is passed to the
        // superclass.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Stops banner activity while the screen is not in the foreground; onResume restarts it.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

}
