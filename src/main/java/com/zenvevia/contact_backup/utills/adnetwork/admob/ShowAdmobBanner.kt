/*
 * Builds an adaptive anchored banner as wide as the screen and requests an ad for it. On a
 * successful load it calls onAdload and puts the banner into bannerLayout in place of any existing
 * children. A failed load only logs and leaves the layout as it was.
 */
package com.zenvevia.contact_backup.utills.adnetwork.admob

import android.app.Activity
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Show Admob Banner
 */

fun showAdmobBanner(
    context: Activity,
    adId: String,
    bannerLayout: FrameLayout,
    onAdload: () -> Unit
) {
    val mAdView = AdView(context);

    mAdView.setAdUnitId(adId)
    mAdView!!.setAdSize(getAdSize(context, bannerLayout))
    mAdView!!.setAdListener(object : AdListener() {
        override fun onAdLoaded() {
            super.onAdLoaded()
            // onAdload runs before the banner view is attached to the container.
            onAdload()
            Log.e("Admob_Banner", "onAdLoaded - Banner")

            // Clearing first keeps a single banner in the container. Adding the view only after a
            // load means an empty slot is never shown.
            bannerLayout.removeAllViews()
            bannerLayout.addView(mAdView)
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            Log.e("Admob_Banner", "onAdFailedToLoad - " + loadAdError)
        }
    })

    val adRequest = AdRequest.Builder().build()
    mAdView!!.loadAd(adRequest)

}

private fun getAdSize(activity: Activity, view: View): AdSize {
    // Determine the screen width to use for the ad width.
    val display = activity.windowManager.defaultDisplay
    val outMetrics = DisplayMetrics()
    display.getMetrics(outMetrics)

    // Pixel width divided by density gives the width in dp. For example, 1080 px at density 2.75
    // is 392.7, truncated to 392.
    val adWidth = (outMetrics.widthPixels / outMetrics.density).toInt()
    // The SDK picks a banner height for that width in the current orientation.
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(/* context= */ activity, adWidth)
}
