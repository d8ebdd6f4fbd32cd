// Stand-in for Facebook Audience Network, which no registry serves: it reaches no network.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
