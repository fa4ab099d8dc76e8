// Stand-in for Google Mobile Ads' InterstitialAd (the ad SDK is served by no registry reachable
// here, and an ad service is not rebuilt). It never has an ad loaded, so it never shows one.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    /**
     * This is always false here; the real InterstitialAd returns true once an ad has loaded.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
