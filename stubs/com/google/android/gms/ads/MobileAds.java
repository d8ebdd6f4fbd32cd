// Stand-in for Google Mobile Ads, which no registry serves: it reaches no network.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Nothing to set up: the listener is told at once on the main thread. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        FullScreenAd.MAIN.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
