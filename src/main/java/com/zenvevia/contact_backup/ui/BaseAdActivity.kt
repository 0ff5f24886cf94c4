/*
 * Loads and shows full-screen interstitial ads from Google's AdMob SDK and Facebook's Audience
 * Network for subclasses. AdMob ads are cached in a map held on the application object and keyed
 * by ad unit id. loadAd fills that map, and showInterstitialAd or showSplashInterstitialAd remove
 * the entry once the ad is on screen, so a loaded ad is shown once. A Facebook ad is held in a
 * single field, loaded by loadFacebookAds and cleared by showFacebookInterstitialAd. Show,
 * dismissal and failure callbacks set or clear the shared flag Constants.interstitialAdShowing,
 * and the AdMob show methods run the caller's goForward when the ad is dismissed, fails to show,
 * or was never cached.
 */
package com.zenvevia.contact_backup.ui

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.zenvevia.contact_backup.MyApplication
import com.zenvevia.contact_backup.utills.Constants
import com.facebook.ads.Ad
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Base activity for all the activities. Use the method of this class to easily show ads in any activity.
 */
@Suppress("NAME_SHADOWING")
abstract class BaseAdActivity : AppCompatActivity() {
    /**
     * Holds at most one Facebook ad, replaced on each loadFacebookAds call and set to null once
     * shown.
     */
    private var facebookInterstitialAd: com.facebook.ads.InterstitialAd? = null
    var isProgressDone: Boolean = false
    /**
     * Unit id of the last AdMob ad this activity loaded successfully; showInterstitialAd looks up
     * the cache only under this id.
     */
    var interstitialAdId: String = ""
    /**
     * Resolved on first access, which must come after the activity is attached to its application.
     */
    private val interstitialAdsMap by lazy { (this.application as MyApplication).interstitialAds }


    /**
     * Requests an ad only when none is cached for adUnitId, and when one is cached onAdloaded is
     * never called. On success the ad is stored under its unit id and that id becomes
     * interstitialAdId. On failure the entry is removed and the showing flag is cleared.
     */
    fun loadAd(adUnitId: String, s: String, onAdloaded: (Boolean) -> Unit) {
        if (interstitialAdsMap[adUnitId] == null) {
            val request = AdRequest.Builder().build()
            InterstitialAd.load(this, adUnitId, request, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    interstitialAdId = adUnitId
                    Log.i("checkInterAds", "onAdLoaded: is LoadAd ${interstitialAdId}")
                    interstitialAdsMap[interstitialAdId] = interstitialAd
                    onAdloaded(true)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    onAdloaded(false)
                    interstitialAdsMap.remove(adUnitId)
                    Constants.interstitialAdShowing = false
                }
            })
        }
    }

    fun loadFacebookAds(context: Context) {
        // Each call creates a fresh ad object, replacing any earlier one held in the field.
        facebookInterstitialAd = com.facebook.ads.InterstitialAd(context, "YOUR_FACEBOOK_PLACEMENT_ID")
        if (facebookInterstitialAd?.isAdLoaded == false) {
            val listener: InterstitialAdListener = object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {
                    Log.e("facebook", "onInterstitialDisplayed:  Loaded")
                }

                override fun onInterstitialDismissed(ad: Ad) {
                    Log.e("facebook", "onInterstitialDismissed:  Dismissed")
                    Constants.interstitialAdShowing = false
                }

                override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {
                    Log.e("facebook", "adError: " + adError.errorMessage)
                    Constants.interstitialAdShowing = false
                }

                override fun onAdLoaded(ad: Ad) {
                    Log.e("facebook", "onAdLoaded:  Loaded ")
                }


                override fun onAdClicked(ad: Ad) {}
                override fun onLoggingImpression(ad: Ad) {}
            }

            facebookInterstitialAd?.loadAd(
                facebookInterstitialAd?.buildLoadAdConfig()?.withAdListener(listener)?.build()
            )
        }
    }


    fun showFacebookInterstitialAd() {
        // The field is cleared after show, so a second call does nothing until loadFacebookAds
        // runs again and its ad finishes loading.
        if (facebookInterstitialAd != null && facebookInterstitialAd?.isAdLoaded == true) {
            facebookInterstitialAd?.show()
            Constants.interstitialAdShowing = true
            facebookInterstitialAd = null
        }
    }

    fun showInterstitialAd(
        context: Activity,
        goForward: () -> Unit,
    ) {


        // Only the ad stored under interstitialAdId is considered, and with none cached the caller
        // moves on at once.
        if (interstitialAdsMap[interstitialAdId] != null) {

            interstitialAdsMap[interstitialAdId]?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.i("checkInterAds", "onAdDismissed: is Dismissed Ad ${interstitialAdId}")
                        Constants.interstitialAdShowing = false
                        goForward()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        Constants.interstitialAdShowing = false
                        goForward()
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.i("checkInterAds", "onAdShowed: is load Ad ${interstitialAdId}")
                        Constants.interstitialAdShowing = true
                        // The entry is removed here rather than on dismissal, so a later call
                        // finds no ad and goes straight to goForward until loadAd caches a new
                        // one.
                        interstitialAdsMap.remove(interstitialAdId)
                    }
                }
            // Set before show so the flag is already true while the ad is opening;
            // onAdShowedFullScreenContent sets it again.
            Constants.interstitialAdShowing = true
            interstitialAdsMap[interstitialAdId]?.show(context)
        } else goForward()
    }

    fun showSplashInterstitialAd(
        context: Activity, adUnitId: String,
        goForward: () -> Unit,
    ) {
        // Unlike showInterstitialAd, the cache is looked up by the given unit id rather than
        // interstitialAdId. The flag is set only once the ad is actually shown.
        if (interstitialAdsMap[adUnitId] != null) {
            interstitialAdsMap[adUnitId]?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        goForward()
                        Log.i("checkInterAds", "onAdDismissed: is dimissed Ad ${interstitialAdId}")
                        Constants.interstitialAdShowing = false
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        Constants.interstitialAdShowing = false
                        goForward()
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Removing the entry on show means this unit must be loaded again before
                        // the next splash display.
                        interstitialAdsMap.remove(adUnitId)
                        Constants.interstitialAdShowing = true
                        Log.i("checkInterAds", "onAdShowed: is Show Ad ${interstitialAdId}")
                    }
                }
            interstitialAdsMap[adUnitId]?.show(context)

        } else {
            // Without a cached AdMob ad, the flow continues right away and a loaded Facebook ad is
            // tried instead; showFacebookInterstitialAd sets the flag only if it shows one.
            goForward()
            showFacebookInterstitialAd()
        }
    }
}
