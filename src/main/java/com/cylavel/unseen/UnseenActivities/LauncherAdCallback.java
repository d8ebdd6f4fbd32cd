/*
 * Moves on to SelectorActivity from the activity it was built with, whether the full-screen ad
 * ends normally or fails to appear.
 */
package com.cylavel.unseen.UnseenActivities;

import android.app.Activity;
import android.content.Intent;

import com.cylavel.unseen.SelectorActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Opens SelectorActivity once the splash interstitial is closed or could not be shown.
 */
public class LauncherAdCallback extends FullScreenContentCallback {
    /**
     * Used only to start the next screen; this callback never finishes it.
     */
    private final Activity activity;

    public LauncherAdCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.startActivity(new Intent(activity, SelectorActivity.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The error itself is ignored; the user moves on either way.
        activity.startActivity(new Intent(activity, SelectorActivity.class));
    }
}
