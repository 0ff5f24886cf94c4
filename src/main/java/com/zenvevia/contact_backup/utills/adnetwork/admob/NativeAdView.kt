// Written from its callers. The build has only a no-fill stand-in of Google Mobile Ads, so every
// load ends in onAdFailedToLoad.
package com.zenvevia.contact_backup.utills.adnetwork.admob

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

/**
 * Container for one native ad, declared in layouts. loadAd reports the outcome to a
 * ModernAdmobListener on the main thread.
 */
class NativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface ModernAdmobListener {
        fun onAdClicked()
        fun onAdClosed()
        fun onAdFailedToLoad(error: LoadAdError)
        fun onAdImpression()
        fun onAdLoaded()
        fun onAdOpened()
    }

    /**
     * Requests a native ad for adUnitId. With no ad to show, the view hides itself (GONE) and then
     * calls onAdFailedToLoad, so the listener may still set another visibility.
     */
    fun loadAd(activity: Activity, adUnitId: String, listener: ModernAdmobListener) {
        val adRequest = AdRequest.Builder().build()
        Handler(Looper.getMainLooper()).post {
            removeAllViews()
            visibility = View.GONE
            listener.onAdFailedToLoad(LoadAdError(3, "No fill", "com.google.android.gms.ads"))
        }
    }
}
