/*
 * Loads an app-open full-screen ad and shows it when the process comes back to the foreground. The
 * constructor registers the instance for activity callbacks and for process lifecycle events. The
 * activity callbacks keep currentActivity pointing at the latest created, started or resumed
 * activity. Process ON_START calls showAdIfAvailable, which shows a held ad or, if none is held,
 * calls fetchAd so a later start can show one. The companion flag isShowingAd is shared by every
 * callback and blocks overlapping shows.
 */
package com.zenvevia.contact_backup.utills.adnetwork.admob

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.zenvevia.contact_backup.MyApplication
import com.zenvevia.contact_backup.utills.Constants
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

import org.greenrobot.eventbus.EventBus

class AppOpenManager(private val myApplication: MyApplication) : LifecycleObserver,
    Application.ActivityLifecycleCallbacks {
    private lateinit var AD_UNIT_ID: String
    internal var appOpenAd: AppOpenAd? = null
    private lateinit var loadCallback: AppOpenAd.AppOpenAdLoadCallback
    /**
     * Set to null when any activity is destroyed, not only the tracked one.
     */
    private var currentActivity: Activity? = null
    private var loadTime: Long = 0

    companion object {
        private const val LOG_TAG = "AppOpenManager"
        /**
         * Set true when a show callback fires and false on dismissal.
         */
        internal var isShowingAd = false


    }

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun showAdIfAvailable() {
        // The unit id is assigned on the first show attempt. fetchAd reads it, so fetchAd must not
        // run before this point or it throws UninitializedPropertyAccessException.
        if (!::AD_UNIT_ID.isInitialized) {
            AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

        }
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.")
            val fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Dropping the reference makes isAdAvailable false, so the next start fetches
                    // a fresh ad.
                    appOpenAd = null
                    isShowingAd = false

                }

                // A failed show leaves appOpenAd and isShowingAd unchanged, so the same ad is
                // tried again on the next start.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {}
                override fun onAdShowedFullScreenContent() {
                    isShowingAd = true
                }
            }
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            // With no tracked activity the ad is not shown and stays held.
            currentActivity?.let { appOpenAd?.show(it) }
        } else {
            Log.d(LOG_TAG, "Can not show ad.")
            fetchAd()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {

        // With no tracked activity nothing happens, not even a fetch.
        if (currentActivity != null) {
            // An activity whose local class name contains either substring never triggers a show
            // or a fetch on start.
            if (!(currentActivity!!.localClassName
                    .contains("UserConsentActivity") || (currentActivity!!.localClassName
                    .contains("SplashScreen")))
            ) {
                // Also skipped while Constants.interstitialAdShowing is true, so two full-screen
                // ads do not overlap.
                if (!Constants.interstitialAdShowing){
                    showAdIfAvailable()
                    Log.d(LOG_TAG, "onStart")
                }

            }
        }

    }

    fun fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return
        }
        loadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                // The loaded ad is stored and given a callback that posts AdModel events, but it
                // is not shown here. Showing waits for the next ON_START.
                override fun onAdLoaded(ad: AppOpenAd) {
                    this@AppOpenManager.appOpenAd = ad
                    loadTime = Date().time
                    if (!isShowingAd && isAdAvailable()) {
                        Log.d(LOG_TAG, "Will show ad.")
                        val fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                EventBus.getDefault().post(AdModel(true))
                                this@AppOpenManager.appOpenAd = null
                                isShowingAd = false


                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {}
                            override fun onAdShowedFullScreenContent() {
                                isShowingAd = true
                                EventBus.getDefault().post(AdModel(false))
                            }
                        }
                        this@AppOpenManager.appOpenAd?.fullScreenContentCallback =
                            fullScreenContentCallback

                    }
                }

                // A failed load leaves nothing held, so the next showAdIfAvailable call fetches
                // again.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    appOpenAd = null
                    Log.d(LOG_TAG, "failed to load")
                }
            }
        val request = getAdRequest()
        // The result arrives asynchronously through loadCallback, requested for portrait
        // orientation.
        AppOpenAd.load(
            myApplication,
            AD_UNIT_ID, request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback
        )
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * Checks whether the ad was loaded less than two minutes ago.
     */
    private fun wasLoadTimeLessThanNHoursAgo(): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 120000

        return dateDifference < (numMilliSecondsPerHour)
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    /**
     * These three callbacks track the foreground activity that showAdIfAvailable shows the ad on.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

        currentActivity = activity

    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

}
