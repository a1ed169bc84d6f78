// Stand-in for the Google Mobile Ads SDK, which is not served here: only what SplashScreen calls.
// No ad network is reachable, so no ad ever loads and isLoaded stays false.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad that is loaded first and shown later. */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * The listener is dropped, so onAdClosed never runs; the SDK keeps it and calls it when a
     * shown ad is dismissed.
     */
    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * Does nothing, whereas the SDK's show displays a loaded ad.
     */
    public void show() {
    }
}
