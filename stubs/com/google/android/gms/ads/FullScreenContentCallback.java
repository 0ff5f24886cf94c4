// Stand-in for Google Mobile Ads' FullScreenContentCallback (the SDK is not served by the registries this build uses).
package com.google.android.gms.ads;

/** Events of a full-screen (interstitial or app-open) ad while it is shown. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
