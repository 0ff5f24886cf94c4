// Stand-in for AppLovin MAX's MaxAdViewAdListener (the SDK is not served by the registries this build uses).
package com.applovin.mediation;

/** Banner events: the full-screen ones plus expand and collapse. */
public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
