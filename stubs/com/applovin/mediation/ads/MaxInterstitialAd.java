// Stand-in for AppLovin MAX's MaxInterstitialAd (the SDK is not served by the registries this build uses).
// No ad service stands behind it: every load is answered "no fill" (code 204), so it is never ready.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** Reports "no fill" to the listener set at delivery time, on the main thread. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAdListener current = listener;
            if (current != null) {
                current.onAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public void showAd() {
    }
}
