/*
 * Sets up a notification channel and the ad SDKs when the process starts, and shows an app-open ad
 * when the app comes back to the foreground. Activity lifecycle callbacks track the current
 * activity, and process lifecycle events arrive through MyApplication_LifecycleAdapter: ON_START
 * preloads an ad and ON_RESUME shows one. The inner AppOpenAdManager holds the single cached ad,
 * its load time and the isShowingAd flag. The activity callbacks also read that flag, so the
 * activity reference is not swapped while an ad covers the screen.
 */
package com.cylavel.unseen;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import recover.deleted.message.recovery.R;

public class MyApplication extends Application
        implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * The activity that an ad is shown on; it is left unchanged while isShowingAd is set and
     * cleared when an activity is destroyed.
     */
    private Activity currentActivity;
    private AppOpenAdManager appOpenAdManager;
    // The notification channel's id, NotificationHelper's too
    public static String appName;

    //interface to listen for when the on app open ad is complete or fails to load.
    public interface AdCompleteListener {
        void onComplete();
    }

    /**
     * Counts ON_RESUME events; while it is 0, the first resume at start-up shows no ad.
     */
    private Integer foregroundCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // appName serves as both the id and the visible name of the channel created here; channels
        // exist only on API 26 and later, hence the version check.
        appName = getString(R.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(appName, appName, NotificationManager.IMPORTANCE_HIGH));
        }

        AudienceNetworkAds.initialize(this);

        try {
            // All steps from here sit in one try, so a throw leaves appOpenAdManager null; onStart
            // checks for that.
            this.registerActivityLifecycleCallbacks(this);

            MultiDex.install(this);
            MobileAds.initialize(this, initializationStatus -> {
            });
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

            appOpenAdManager = new AppOpenAdManager();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showAdIfAvailable(Activity activity, AdCompleteListener listener) {
        appOpenAdManager.showAdIfAvailable(activity, listener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onMoveToBackground() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onMoveToForeground() {
        try {
            // Skips the first resume (count 0) and any activity whose toString contains
            // "CallerIdActivity". The empty listener means nothing waits for the ad.
            if (foregroundCount > 0 && !currentActivity.toString().contains("CallerIdActivity")) {

                appOpenAdManager.showAdIfAvailable(currentActivity, () -> {
                });
            }
            foregroundCount++;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is on screen, activities starting or resuming do not replace the reference,
        // which keeps it on the activity the ad was shown over.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = null;
        }
    }

    // Shows an app open ad.
    private class AppOpenAdManager {
        private boolean isShowingAd = false;
        private AppOpenAd appOpenAd = null;
        private long loadTime = 0;

        public AppOpenAdManager() {
        }

        /**
         * Returns early while a fresh ad is cached, so repeated ON_START events do not reload. On
         * success the callback stores the ad and stamps loadTime; on failure it only logs.
         */
        private void loadAd(Context context) {
            if (isAdAvailable()) {
                return;
            }

            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {


                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.d("Messenger", "onAdFailedToLoad: " + loadAdError.getMessage());
                }

                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    AppOpenAdManager.this.appOpenAd = ad;
                    AppOpenAdManager.this.loadTime = (new Date()).getTime();
                    Log.d("Messenger", "onAdLoaded: ");
                }

            };
            AppOpenAd.load(
                    context, context.getResources().getString(R.string.admob_app_open_id), request,
                    1, loadCallback);
        }

        private boolean isAdAvailable() {
            // An ad is ready only when one is cached and was loaded under 4 hours ago; for
            // example, 3 hours is 10,800,000 ms, which is below 4 * 3,600,000 = 14,400,000.
            return appOpenAd != null && wasLoadedWithin(4);
        }

        private void showAdIfAvailable(
                final Activity activity,
                AdCompleteListener listener) {
            // A call made while an ad is showing returns without ever calling the listener.
            if (isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }

            // With no ready ad, the listener runs at once so the caller is not kept waiting, and a
            // load starts for the next call.
            if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                listener.onComplete();
                loadAd(activity);
                return;
            }
            Log.d("AppOpenAdManager", "Will show ad.");

            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Each ad is shown only once: both a dismissal and a failed show drop the ad,
                    // clear isShowingAd, notify the listener and start the next load.
                    appOpenAd = null;
                    isShowingAd = false;
                    Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");

                    listener.onComplete();
                    AppOpenAdManager.this.loadAd(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    appOpenAd = null;
                    isShowingAd = false;
                    Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());

                    listener.onComplete();
                    AppOpenAdManager.this.loadAd(activity);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
                }
            });
            // The flag is set before show, so a resume during the hand-over finds isShowingAd set
            // and does not start a second ad.
            isShowingAd = true;
            appOpenAd.show(activity);
        }

        private boolean wasLoadedWithin(long numHours) {
            long dateDifference = new Date().getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            return dateDifference < (numMilliSecondsPerHour * numHours);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onStart() {
        // Preloading on ON_START gives the ON_RESUME that follows a chance to find a ready ad.
        if (appOpenAdManager != null) {
            appOpenAdManager.loadAd(currentActivity);
        }
    }
}
