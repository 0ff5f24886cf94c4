/*
 * Creates an AppLovin MAX banner, keeps it in the shared adView field, adds it to a container the
 * caller passes in and starts its load. dismissView later tears down whatever banner that field
 * holds. Every step after creation reaches the banner through adView and does nothing while it is
 * null, so showBannerAds has to run first. Each call to showBannerAds builds a new banner and
 * replaces the reference held in adView.
 */
package com.zenvevia.contact_backup.utills.adnetwork.apploin_ads

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.zenvevia.contact_backup.R

object LoadBannerAds {
    /**
     * Shared by showBannerAds, loadBannerAd and dismissView; null before the first show and again
     * after dismissView.
     */
    var adView: MaxAdView? = null
    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
    private val listeners: MaxAdViewAdListener = object : MaxAdViewAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            TODO("Not yet implemented")
        }

        override fun onAdDisplayed(ad: MaxAd) {
            TODO("Not yet implemented")
        }

        override fun onAdHidden(ad: MaxAd) {
            TODO("Not yet implemented")
        }

        override fun onAdClicked(ad: MaxAd) {
            TODO("Not yet implemented")
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            TODO("Not yet implemented")
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            TODO("Not yet implemented")
        }

        override fun onAdExpanded(ad: MaxAd) {
            TODO("Not yet implemented")
        }

        override fun onAdCollapsed(ad: MaxAd) {
            TODO("Not yet implemented")
        }
    }

    fun showBannerAds(activity: Activity, maxBannerAdLayout: ViewGroup) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // register to receive activity life cycle callback only if Android 10 or above
            activity.registerActivityLifecycleCallbacks(callbacks)
        } else {
            // Activity only gained its own registerActivityLifecycleCallbacks in Android 10, so
            // older versions register on the Application and receive events for every activity.
            activity.application.registerActivityLifecycleCallbacks(callbacks)
        }

        // A fresh banner is made on each call, and the listener is attached before loadBannerAd
        // runs so load events reach it.
        adView = MaxAdView("YOUR_BANNER_AD_UNIT_ID", activity)
        adView!!.setListener(listeners)

        val heightPx = activity.resources.getDimensionPixelSize(R.dimen._56sdp)
        // The banner spans its container at the fixed resource height.
        adView?.setLayoutParams(FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx))
        adView?.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))

        // The container is looked up again by its ID in this activity's view tree, so it must
        // carry an ID present in the activity's layout.
        val rootView = activity.findViewById<ViewGroup>(maxBannerAdLayout.id)
        rootView.addView(adView)
        // Loading starts only after the banner is attached to the container.
        loadBannerAd()
    }

    private fun loadBannerAd() {
        adView?.loadAd()
    }

    /**
     * Every step uses a null-safe call, so calling this twice or before showBannerAds does
     * nothing; clearing adView last lets the next showBannerAds start fresh.
     */
    fun dismissView() {
        adView?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        adView?.stopAutoRefresh()
        adView?.destroy()
        adView = null
    }
}
