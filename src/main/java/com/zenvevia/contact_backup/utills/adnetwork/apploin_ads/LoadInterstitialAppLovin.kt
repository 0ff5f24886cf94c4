/*
 * Loads one AppLovin MAX interstitial and shows it ahead of a navigation step, running that step
 * either at once or after the ad ends. loadInterstitialAds must be called first.
 * showInterstitialAds then checks whether the ad is ready and, when it shows the ad, stores the
 * step in onClick for the listener to run. The shared Constants.interstitialAdShowing flag is set
 * while an ad is on screen and cleared when it closes or fails.
 */
package com.zenvevia.contact_backup.utills.adnetwork.apploin_ads

import android.app.Activity
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.zenvevia.contact_backup.utills.Constants

object LoadInterstitialAppLovin {
    private var interstitialAd: MaxInterstitialAd? = null
    /**
     * Pending step that the listener runs once an ad shown by showInterstitialAds closes or fails.
     */
    var onClick: (() -> Unit)? = null
    private const val TAG = "javaClass"

    private val listener =
        object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                Log.e(TAG, "onAdLoaded: loaded")
            }

            override fun onAdDisplayed(ad: MaxAd) {
                Log.e(TAG, "onAdDisplayed: Displayed")
                Constants.interstitialAdShowing = true
            }

            // Hidden, load failure and display failure all clear the showing flag and run the
            // stored continuation once, so the caller moves on whether or not the ad was seen.
            override fun onAdHidden(ad: MaxAd) {
                Log.e(TAG, "onAdHidden: Hidden")
                Constants.interstitialAdShowing = false
                // also hands back the old value after the field is nulled, so the stored step runs
                // once and any later callback finds null.
                onClick.also { onClick = null }?.invoke()
            }

            override fun onAdClicked(ad: MaxAd) {
                Log.e(TAG, "onAdClicked: Clicked")
            }

            override fun onAdLoadFailed(
                adUnitId: String,
                error: MaxError,
            ) {
                Log.e(TAG, "onAdLoadFailed: LoadFailed")
                Constants.interstitialAdShowing = false
                onClick.also { onClick = null }?.invoke()
            }

            override fun onAdDisplayFailed(
                ad: MaxAd,
                error: MaxError,
            ) {
                Log.e(TAG, "onAdDisplayFailed: DisplayFailed")
                Constants.interstitialAdShowing = false
                onClick.also { onClick = null }?.invoke()
            }
        }

    fun loadInterstitialAds(activity: Activity) {
        // Each call replaces the previous instance, and the listener is set before loadAd so the
        // load result reaches it.
        interstitialAd = MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", activity)
        interstitialAd!!.setListener(listener)
        interstitialAd?.loadAd()
    }

    /**
     * A ready ad is shown and goForward waits for the listener; an ad that exists but is not
     * ready, or no ad at all, runs goForward immediately.
     */
    fun showInterstitialAds(goForward: () -> Unit) {
        if (interstitialAd != null) {
            if (interstitialAd?.isReady == true) {
                interstitialAd?.showAd()
                Constants.interstitialAdShowing = true
                // Nothing in the listener loads a new ad after this one is shown, so
                // loadInterstitialAds must be called again before the next show.
                onClick = goForward
            } else {
                goForward()
            }
        } else {
            interstitialAd = null
            goForward()
        }
    }
}
