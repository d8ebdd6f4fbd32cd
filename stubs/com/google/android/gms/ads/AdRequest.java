// Stand-in for Google Mobile Ads, which no registry serves: it reaches no network.
package com.google.android.gms.ads;

/** Stand-in: a request carries nothing, since no ad server is asked. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
