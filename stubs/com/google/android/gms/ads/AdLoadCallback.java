// Stand-in for Google Mobile Ads, which no registry serves: it reaches no network.
package com.google.android.gms.ads;

/** Told on the main thread when a load ends: the stand-in's loads always hand over a blank ad. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
