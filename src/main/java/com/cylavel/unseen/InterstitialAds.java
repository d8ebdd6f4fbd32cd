/*
 * Keeps one preloaded AdMob interstitial in a static field that every caller in the process
 * shares. loadInterstitial requests an ad with the unit id from resources, stores it on success
 * and clears the field on failure. showInterstitial shows the stored ad, if there is one, and
 * starts the next load from the dismiss or show-failure callback. A load must finish before a show
 * has anything to display.
 */
package com.cylavel.unseen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import recover.deleted.message.recovery.R;

public class InterstitialAds {
    /**
     * Null until a load succeeds, and null again after a failed load or right after a show.
     */
    static InterstitialAd interstitialAd;

    public static void loadInterstitial(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, context.getResources().getString(R.string.admob_interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                interstitialAd = loadedAd;
            }
        });
    }

    /**
     * The context is cast to Activity, so callers must pass an activity. With no ad loaded the
     * call does nothing.
     */
    public static void showInterstitial(Context context) {
        if (interstitialAd != null) {
            interstitialAd.show((Activity) context);
            // Load the next ad once this one is closed or fails to show
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    loadInterstitial(context);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    loadInterstitial(context);
                }
            });
            // A shown ad cannot be shown again; the callbacks above load the next one.
            interstitialAd = null;
        }
    }
}
