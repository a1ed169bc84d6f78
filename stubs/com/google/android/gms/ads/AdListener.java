// Stand-in for the Google Mobile Ads SDK, which is not served here: only what SplashScreen calls.
package com.google.android.gms.ads;

/** Callbacks of an ad; the app overrides the ones it needs. */
public abstract class AdListener {

    /** Called when the user dismisses a shown ad. */
    public void onAdClosed() {
    }
}
