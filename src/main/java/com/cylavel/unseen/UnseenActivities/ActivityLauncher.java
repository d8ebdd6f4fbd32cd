/*
 * Splash screen that runs full screen, starts loading a splash interstitial, and after five
 * seconds hands a callback to MyApplication's showAdIfAvailable. That callback shows the
 * interstitial and attaches LauncherAdCallback if the ad has loaded. Otherwise it starts
 * SelectorActivity directly.
 */
package com.cylavel.unseen.UnseenActivities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.cylavel.unseen.SelectorActivity;
import com.cylavel.unseen.MyApplication;

import recover.deleted.message.recovery.R;

public class ActivityLauncher extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        // The window flags are set before super.onCreate and setContentView, so the first layout
        // is already full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        setContentView(R.layout.activity_launcher);
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.admob_interstitial_splash), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        interstitialAd = loadedAd;
                    }
                });

        // The delay is 1000*5 = 5000 ms. An interstitial that has not loaded by the time the
        // callback runs is not waited for.
        new Handler().postDelayed(() -> ((MyApplication) getApplication()).showAdIfAvailable(this, () -> {
            if(interstitialAd != null) {
                interstitialAd.show(this);
                interstitialAd.setFullScreenContentCallback(new LauncherAdCallback(this));
            } else {
                startActivity(new Intent(this,SelectorActivity.class));
            }
        }),1000*5);
    }

    /**
     * Written by the load callbacks and read by the delayed callback, all on the main thread.
     */
    InterstitialAd interstitialAd;
}
