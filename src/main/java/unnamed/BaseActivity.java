/*
 * Base activity class holding the interstitial helper that the navigation listeners call before
 * opening or leaving a screen.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Base of every screen of the app.
 */
public class BaseActivity extends Activity {

    /**
     * Shows the interstitial when one is loaded and then asks for the next one. The caller goes on
     * to its next screen either way.
     */
    public static void showInterstitialAd(InterstitialAd interstitialAd, Runnable loadInterstitialAd) {
        // With no ad loaded, nothing is shown and no new load is requested here.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            loadInterstitialAd.run();
        }
    }
}
