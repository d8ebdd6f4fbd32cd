// Stand-in for Google Mobile Ads, which no registry serves: it reaches no network.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    /** An anchored adaptive banner of the given width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Width is ignored here; the library sizes the banner from it.
        return new AdSize();
    }
}
