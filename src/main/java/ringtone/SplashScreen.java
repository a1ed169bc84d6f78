/*
 * Shows a splash layout, starts loading an interstitial ad, and then either shows the ad or moves
 * to Home. onCreate creates the ad object in the shared iad field, starts its load and launches
 * LoadThread. LoadThread waits longer when a network is connected and then posts SubThread to the
 * UI thread. SubThread shows the ad if it has loaded; otherwise it finishes and opens Home. The
 * AdListener opens Home once a shown ad is closed.
 */
package ringtone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashScreen extends Activity
{
    AdRequest adRequest;
    private InterstitialAd iad;
    TextView mainTxt;

    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network, getActiveNetworkInfo gives null and the result is false.
     */
    public static boolean isNetworkAvailable(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // System.exit(0) after finish ends the whole process, so Back from the splash leaves the
        // app.
        finish();
        System.exit(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main1);
        mainTxt = this.findViewById(R.id.mainTxt);
        // Appends " Ringtone" to whatever text the layout already gave mainTxt.
        mainTxt.setText(mainTxt.getText()+" Ringtone");
        iad = new InterstitialAd(this);
        iad.setAdUnitId(getString(R.string.full));
        adRequest = new AdRequest.Builder().build();
        // Loading starts here so the ad has the whole wait in LoadThread to become ready.
        iad.loadAd(adRequest);
        // The wait runs off the UI thread, so the splash stays drawn and responsive while it
        // sleeps.
        new LoadThread().start();
    }

    class LoadThread extends Thread
    {
        @Override
        public void run(){
            // Give the interstitial time to load when online, then move on
            try
            {
                // 5000 ms when connected gives the ad time to arrive; 500 ms offline, where no ad
                // can load anyway.
                if (isNetworkAvailable(getApplicationContext())) {
                    sleep(5000);}
                else
                {
                    sleep(500);
                }
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            finally
            {

                // Placed in finally so the next step still runs if the sleep is interrupted;
                // runOnUiThread is used because showing the ad and starting an activity are UI
                // work.
                runOnUiThread(new SubThread());

            }
        }
        class SubThread implements Runnable
        {
            @Override
            public void run()
            {
                if (iad.isLoaded())
                {
                    iad.show();
                } else {
                    finish();
                    startActivity(new Intent(SplashScreen.this, Home.class));
                }
                // Set after the branch, so it only matters when show() ran; closing the ad then
                // follows the same path to Home as the not-loaded case.
                iad.setAdListener(new AdListener()
                {
                    @Override
                    public void onAdClosed()
                    {
                        finish();
                        startActivity(new Intent(SplashScreen.this, Home.class));
                    }
                });
            }
        }
    }
}
