package com.zenvevia.contact_backup

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.zenvevia.contact_backup.utills.adnetwork.admob.AppOpenManager
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: root of the Hilt component tree, holder of the interstitial ads that
 * BaseAdActivity caches by ad unit id, and starter of the app-open ad manager.
 */
@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {
    val interstitialAds: MutableMap<String, InterstitialAd> = mutableMapOf()

    override fun onCreate() {
        super.onCreate()
        AppOpenManager(this)
    }
}
