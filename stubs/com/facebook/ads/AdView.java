// Stand-in for Facebook Audience Network, which no registry serves: it reaches no network.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A blank banner. */
public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Loads nothing, unlike the library's banner request.
     */
    public void loadAd() {
    }

    @Override
    public void destroy() {
    }
}
