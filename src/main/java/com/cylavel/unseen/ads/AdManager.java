/*
 * Handles banner and interstitial ads from the Google Mobile Ads SDK and the Facebook ads SDK
 * through static state shared by the whole process. One call creates a banner, adds it to the
 * caller's LinearLayout and loads it. Interstitials are loaded ahead of time into static fields.
 * The two "ThenStart" methods compare interstitialCounter with interstitialThreshold. On a match
 * with a ready ad they show it and start the given intent after it is dismissed; otherwise they
 * start the intent at once, and any match resets the counter to 1.
 */
package com.cylavel.unseen.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import recover.deleted.message.recovery.R;

public class AdManager {
    static AdView admobBanner;
    static InterstitialAd fbInterstitial;
    static com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    /**
     * Intent and request code kept for the Facebook interstitial and started from its dismissal
     * callback. Every showFacebookInterstitialThenStart call overwrites them.
     */
    static Intent pendingIntent;
    static int pendingRequestCode;
    /**
     * Only exact equality with interstitialThreshold triggers an ad, after which both show methods
     * set the counter back to 1. With the defaults, the counter has to go from 1 to 4 before an ad
     * is considered.
     */
    public static int interstitialCounter =1;
    public static boolean interstitialShown =false;
    public static int interstitialThreshold =4;

    static com.facebook.ads.AdView fbBanner,fbBannerSecond;


    /**
     * Releases the Facebook banners and interstitial if they were created. The AdMob banner and
     * interstitial are not touched here.
     */
    public static void destroyAds() {
        if (fbBanner != null)
            fbBanner.destroy();
        if (fbBannerSecond != null)
            fbBannerSecond.destroy();
        if (fbInterstitial != null)
            fbInterstitial.destroy();
    }
    public static void showFacebookBanner(Context context, LinearLayout layout){
        // Each call replaces fbBanner, so destroyAds only reaches the banner from the latest call.
        fbBanner=new com.facebook.ads.AdView(context, context.getString(R.string.fbad_banner_id), AdSize.BANNER_HEIGHT_50);
        layout.addView(fbBanner);
        fbBanner.loadAd();
    }
    /**
     * Width in dp is pixels divided by density. For example, a 1080-pixel-wide screen at density
     * 3.0 gives an adaptive banner 360 dp wide for the current orientation.
     */
    static com.google.android.gms.ads.AdSize createAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
    public static void initAds(Context context){
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }
    /**
     * Requires admobBanner to be set already and the context to be an Activity. showAdmobBanner
     * creates the view before calling this.
     */
    static void loadAdmobBanner(Context context){
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.AdSize adSize = createAdSize((Activity)context);
        // The size must be set before loadAd, because an AdMob AdView needs an ad size before it
        // loads.
        admobBanner.setAdSize(adSize);
        admobBanner.loadAd(adRequest);
    }
    public static void showAdmobBanner(Context context, LinearLayout layout){
        admobBanner=new AdView(context);
        admobBanner.setAdUnitId(context.getString(R.string.admob_banner_id));
        layout.addView(admobBanner);
        loadAdmobBanner(context);
    }

    /**
     * Each call builds a new Facebook interstitial and overwrites fbInterstitial. Only the
     * dismissal callback does any work: it loads the next ad and then starts the pending intent.
     */
    public static void loadFacebookInterstitial(Activity activity){

        fbInterstitial = new InterstitialAd(activity, activity.getString(R.string.fbad_interstitial_id));
        InterstitialAdListener fbInterstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloads first so a fresh ad can be ready for the next threshold match.
                // pendingIntent is read at dismissal time, so it holds the latest
                // showFacebookInterstitialThenStart arguments.
                loadFacebookInterstitial(activity);
                startIntentForResult(activity, pendingIntent, pendingRequestCode);
            }
        };
        fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(fbInterstitialAdListener).build());

    }
    /**
     * Loads asynchronously. admobInterstitial becomes the ad on success or null on failure, so a
     * show attempt before loading finishes sees the field's earlier value.
     */
    public static void loadAdmobInterstitial(Context context){
        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, context.getString(R.string.admob_interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        admobInterstitial = null;
                    }

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        admobInterstitial = interstitialAd;
                    }
                });
    }
    /**
     * Same as loadAdmobInterstitial but with a caller-supplied ad unit id. Both methods write the
     * same admobInterstitial field.
     */
    public static void loadAdmobInterstitialById(Context context, String id){
        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, id, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        admobInterstitial = null;
                    }

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        admobInterstitial = interstitialAd;
                    }
                });
    }
    // Shows the interstitial once the counter reaches the threshold, otherwise starts the intent right away.
    public static void showFacebookInterstitialThenStart(Activity activity, Intent intent, int requestCode){
        pendingIntent = intent;
        pendingRequestCode = requestCode;

        // The ad is shown only when the counter matches, the ad exists and it has finished
        // loading. In that case the intent is started from onInterstitialDismissed rather than
        // here.
        if (interstitialCounter == interstitialThreshold && fbInterstitial != null && fbInterstitial.isAdLoaded()) {
            interstitialCounter = 1;
            fbInterstitial.show();
        } else {
            // Threshold reached but no ready ad: the counter resets anyway, so the cycle restarts
            // and navigation goes ahead without an ad.
            if (interstitialCounter == interstitialThreshold) {
                interstitialCounter = 1;
            }
            startIntentForResult(activity, intent, requestCode);
        }
    }
    public static void showAdmobInterstitialThenStart(Activity activity, Intent intent, int requestCode) {
        // Example: with threshold 4, counter 4 and a loaded ad, the counter drops to 1, the ad
        // shows and the intent waits for dismissal. With counter 3 the intent starts at once and
        // the counter is unchanged.
        if (interstitialCounter == interstitialThreshold && admobInterstitial != null) {
            interstitialCounter = 1;
            admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Here the intent and request code come from this call's parameters, captured
                    // by the callback, not from pendingIntent.
                    loadAdmobInterstitial(activity);
                    startIntentForResult(activity, intent, requestCode);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // An AdMob interstitial is shown once, so the field is cleared. A new ad
                    // arrives only through the reload on dismissal.
                    admobInterstitial = null;
                }
            });

            admobInterstitial.show(activity);
        } else {
            if (interstitialCounter == interstitialThreshold) {
                interstitialCounter = 1;
            }
            startIntentForResult(activity, intent, requestCode);
        }
    }
    /**
     * A null intent is ignored, so a caller that passes null gets only the ad, if one is shown.
     */
    static void startIntentForResult(Activity activity, Intent intent, int requestCode) {
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

}
