// Stand-in for the Google Mobile Ads SDK, which is not served here: only what SplashScreen calls.
package com.google.android.gms.ads;

/** A request for one ad; it carries no targeting here. */
public class AdRequest {

    AdRequest() {
    }

    /**
     * Unlike the SDK's AdRequest.Builder, this one has no setters such as addKeyword; build always
     * returns an empty request.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
