// Stand-in for Facebook Audience Network, which no registry serves: it reaches no network.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Empty here; the library starts its SDK.
     */
    public static void initialize(Context context) {
    }
}
