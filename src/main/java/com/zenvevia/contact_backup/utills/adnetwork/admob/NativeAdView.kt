package com.zenvevia.contact_backup.utills.adnetwork.admob

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.google.android.gms.ads.LoadAdError

/**
 * Container for one native ad, declared in layouts. No native ad is served here: loadAd always
 * reports "no fill" to a ModernAdmobListener on the main thread.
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
     * With no ad to show for adUnitId, the view hides itself (GONE) and then calls
     * onAdFailedToLoad, so the listener may still set another visibility.
     */
    fun loadAd(activity: Activity, adUnitId: String, listener: ModernAdmobListener) {
        Handler(Looper.getMainLooper()).post {
            removeAllViews()
            visibility = View.GONE
            listener.onAdFailedToLoad(LoadAdError(3, "No fill", "com.google.android.gms.ads"))
        }
    }
}
