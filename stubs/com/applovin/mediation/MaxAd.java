// Stand-in for AppLovin MAX's MaxAd (the SDK is not served by the registries this build uses).
package com.applovin.mediation;

/** A loaded MAX ad; listeners receive the ad an event is about. */
public interface MaxAd {
}
