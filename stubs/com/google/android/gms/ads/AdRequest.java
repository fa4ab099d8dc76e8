// Stand-in for Google Mobile Ads' AdRequest (the ad SDK is served by no registry reachable here,
// and an ad service is not rebuilt). It carries nothing: no ad is ever requested.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
