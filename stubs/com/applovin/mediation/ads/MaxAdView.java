// Stand-in for AppLovin MAX's MaxAdView (the SDK is not served by the registries this build uses).
// A real view with no ad service behind it: every load is answered "no fill" (code 204).
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxAdViewAdListener listener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /** Reports "no fill" to the listener set at delivery time, on the main thread, unless destroyed by then. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAdViewAdListener current = listener;
            if (!destroyed && current != null) {
                current.onAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
            }
        });
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    /** Nothing loads, so there is no refresh to stop. */
    public void stopAutoRefresh() {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
