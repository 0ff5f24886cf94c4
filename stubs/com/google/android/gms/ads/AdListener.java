// Stand-in for Google Mobile Ads' AdListener (the SDK is not served by the registries this build uses).
package com.google.android.gms.ads;

/** Banner events; AdView reports load results here. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
