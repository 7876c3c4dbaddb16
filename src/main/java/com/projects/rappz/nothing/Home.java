/*
 * Shows eleven quotes from string resources one per button tap, with a banner ad and an
 * interstitial ad. The tap handler and onBackPressed share count, ifStop and mInterstitialAd. The
 * interstitial listener reads ifStop to decide whether closing the ad also ends the activity, and
 * it requests a fresh interstitial after each close.
 */
package com.projects.rappz.nothing;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Home extends AppCompatActivity {

    InterstitialAd mInterstitialAd;
    /**
     * Size 11 matches the q1 to q11 loads in onCreate and the wrap at index 10 in the tap handler.
     */
    String quote[] = new String[11];
    /**
     * Index of the next quote to show; the tap handler keeps it in 0..10.
     */
    int count =0;
    Button btn;
    TextView Qtxt;
    /**
     * Set to true only when the back button opened the interstitial, so closing or leaving through
     * it ends the activity; set to false when a quote tap opened it.
     */
    Boolean ifStop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        quote[0]= getResources().getString(R.string.q1);
        quote[1]= getResources().getString(R.string.q2);
        quote[2]= getResources().getString(R.string.q3);
        quote[3]= getResources().getString(R.string.q4);
        quote[4]= getResources().getString(R.string.q5);
        quote[5]= getResources().getString(R.string.q6);
        quote[6]= getResources().getString(R.string.q7);
        quote[7]= getResources().getString(R.string.q8);
        quote[8]= getResources().getString(R.string.q9);
        quote[9]= getResources().getString(R.string.q10);
        quote[10]= getResources().getString(R.string.q11);

        btn = findViewById(R.id.btn);
        Qtxt = findViewById(R.id.quote_txt);

        btn.setTypeface(Typeface.createFromAsset(getAssets(), "BoldItalic.ttf"));

        Qtxt.setTypeface(Typeface.createFromAsset(getAssets(), "Italic.ttf"));

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current quote is shown before count changes, so taps run quote 1 through 11
                // and then start over.
                Qtxt.setText(quote[count]);
                // After the eleventh quote the index wraps to 0. An interstitial is shown here and
                // after the sixth quote (count 5), but only if one has loaded; otherwise the tap
                // just advances.
                if(count == 10){
                    if (mInterstitialAd.isLoaded()) {
                        ifStop = false;
                        count=0;
                        mInterstitialAd.show();
                    }
                    else {
                        count=0;
                    }
                }
                else if(count == 5){
                    if (mInterstitialAd.isLoaded()) {
                        ifStop = false;
                        count=count+1;
                        mInterstitialAd.show();
                    }
                    else {
                        count=count+1;
                    }
                }
                else{
                    count=count+1;
                }
            }
        });
        // Taps can only arrive after onCreate returns, so mInterstitialAd is set before the
        // handler reads it.
        ad_implement();
        interstitial_implement();
    }


    public void ad_implement(){
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        // Load an ad into the AdMob banner view.
        AdView mAdView = findViewById(R.id.adView);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                Log.i("LeaderBoard", "Ad Loaded");
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                Log.i("LeaderBoard", "Ad load error: "+errorCode);
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void interstitial_implement(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A shown interstitial cannot be shown again, so a new one is requested for later
                // taps or back presses.
                requestNewInterstitial();
                if(ifStop)
                    finish();
            }
            @Override
            public void onAdLeftApplication() {
                if(ifStop)
                    finish();
            }
        });
        requestNewInterstitial();
    }
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    @Override
    public void onBackPressed(){
        // With an ad ready, back shows it instead of leaving.
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            ifStop = true;
        }
        else
            super.onBackPressed();
    }
}
