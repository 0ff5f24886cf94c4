/*
 * Covers the path from the splash screen, through the consent screen or straight into
 * MainActivity, and how ads behave along it. consentScreen launches the splash, checks its version
 * text and taps Start; without permissions this leads to UserConsentActivity, while tests that
 * call AppHost.grantAll first land on MainActivity. UnshownAd and OpenAd subclass the ad types and
 * keep the callback the app sets: UnshownAd reports a failed show through it and OpenAd only
 * counts shows. Tests use them to check that flow goes on after a failed ad and that an app-open
 * ad waits until the splash is left.
 */
package com.zenvevia.contact_backup

import android.app.Activity
import android.content.pm.PackageManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.zenvevia.contact_backup.ui.backup_file_screens.contact_list_fragment.ContactsListFragment
import com.zenvevia.contact_backup.ui.cleaner.fragment.CleanerFragment
import com.zenvevia.contact_backup.ui.duplicate.fragment.DuplicateFileFragment
import com.zenvevia.contact_backup.ui.duplicate.fragment.DuplicateMenuFragment
import com.zenvevia.contact_backup.ui.home_fragment.HomeFragment
import com.zenvevia.contact_backup.ui.large_files.fragment.LargeFilesFragment
import com.zenvevia.contact_backup.ui.main_screen_activity.MainActivity
import com.zenvevia.contact_backup.ui.user_consent_screen.UserConsentActivity
import com.zenvevia.contact_backup.utills.Constants
import com.zenvevia.contact_backup.utills.adnetwork.admob.AppOpenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An interstitial that the ad service filled and that then fails to show (the ad stand-ins fill none). */
private class UnshownAd : InterstitialAd() {
    /**
     * The app must set this before show(), which reports through it.
     */
    private var callback: FullScreenContentCallback? = null
    override fun getFullScreenContentCallback() = callback
    override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
    /**
     * Fails at once, inside show() itself, with code 1 and the message the service gives for an ad
     * not ready.
     */
    override fun show(activity: Activity) = callback!!.onAdFailedToShowFullScreenContent(AdError(1, "Ad not ready", "test"))
}

/** An app-open ad that the ad service filled; it counts its shows. */
private class OpenAd : AppOpenAd() {
    /**
     * Counts show() calls only; it never calls back, so no dismissal follows.
     */
    var shows = 0
    private var callback: FullScreenContentCallback? = null
    override fun getFullScreenContentCallback() = callback
    override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
    override fun show(activity: Activity) { shows++ }
}

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun consentScreen(): UserConsentActivity {
        val splash = AppHost.launch()
        // The splash shows its version text, trailing space included.
        assertTrue(AppHost.texts(splash).contains("V: 2.40 "))
        AppHost.tap(splash, "Start")
        return AppHost.follow(splash) as UserConsentActivity
    }

    @Test
    fun withoutPermissionsConsentAsksThenOpensHome() {
        val consent = consentScreen()
        AppHost.tap(consent, "Agree")
        // The user grants what the system dialog asks for.
        val request = shadowOf(consent).lastRequestedPermission
        AppHost.grantAll()
        consent.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        assertEquals(MainActivity::class.java, AppHost.follow(consent).javaClass)
        // Going on to Home also finishes the consent screen.
        assertTrue(consent.isFinishing)
    }

    @Test
    fun cancelClosesTheApp() {
        val consent = consentScreen()
        AppHost.tap(consent, "Cancel")
        // Cancel finishes the consent screen without going further.
        assertTrue(consent.isFinishing)
    }

    @Test
    fun withPermissionsStartOpensHomeAndDrawerEntries() {
        AppHost.grantAll()
        val splash = AppHost.launch()
        AppHost.tap(splash, "Start")
        val main = AppHost.follow(splash) as MainActivity
        val texts = AppHost.texts(main)
        assertTrue(texts.containsAll(listOf("Contacts", "SMS", "Call Logs", "Calendar", "Transfer Files")))
        assertTrue(main.activityMainBinding!!.inAppBarMain.toolbar.isShown)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val menu = main.activityMainBinding!!.navView.menu
        // Each drawer item must lead to its own fragment, read as the nav host's
        // primaryNavigationFragment; home_frag comes last to check the way back.
        for ((item, screen) in listOf(
            R.id.Contacts to ContactsListFragment::class.java, R.id.large_files_frag to LargeFilesFragment::class.java,
            R.id.cleanerFragment to CleanerFragment::class.java, R.id.duplicateMenuFragment to DuplicateMenuFragment::class.java,
            R.id.home_frag to HomeFragment::class.java)) {
            menu.performIdentifierAction(item, 0)
            AppHost.idle()
            assertEquals(screen, host.childFragmentManager.primaryNavigationFragment!!.javaClass)
        }
    }

    @Test
    fun anAdThatFailsToShowStillLetsSplashAndDuplicateMenuGoOn() {
        AppHost.grantAll()
        val ads = (AppHost.app as MyApplication).interstitialAds
        // Registered before launch so an ad that fails to show is found under this key while the
        // splash runs.
        ads["ca-app-pub-0000000000000000/0000000000"] = UnshownAd()
        val splash = AppHost.launch()
        AppHost.tap(splash, "Start")
        val main = AppHost.follow(splash) as MainActivity
        // Points the main screen's interstitial lookup at a key this test also fills with a
        // failing ad.
        main.interstitialAdId = "duplicates"
        ads["duplicates"] = UnshownAd()
        main.activityMainBinding!!.navView.menu.performIdentifierAction(R.id.duplicateMenuFragment, 0)
        AppHost.idle()
        AppHost.tap(main, "Images")
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        assertEquals(DuplicateFileFragment::class.java, host.childFragmentManager.primaryNavigationFragment!!.javaClass)
        // The failed show leaves Constants.interstitialAdShowing false.
        assertFalse(Constants.interstitialAdShowing)
    }

    @Test
    fun aLoadedAppOpenAdShowsWhenTheAppComesToTheFrontPastTheSplash() {
        AppHost.grantAll()
        val ad = OpenAd()
        // The ad is put in directly, so only the rule for when it shows is tested.
        val ads = AppOpenManager(AppHost.app as MyApplication).apply { appOpenAd = ad }
        val splash = AppHost.launch()
        ads.onStart()
        // onStart while the splash is in front does not show it.
        assertEquals(0, ad.shows)
        AppHost.tap(splash, "Start")
        AppHost.follow(splash)
        ads.onStart()
        // Past the splash, the next onStart shows it once.
        assertEquals(1, ad.shows)
    }

    @Test
    fun homeClosedWithinItsLoadingDelayIsLeftAlone() {
        AppHost.grantAll()
        AppHost.device()
        // Created, set up and destroyed at once, before idle lets its delayed loading run.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().destroy().get()
        AppHost.idle()
        // isProgressDone stays false: the delayed step does not finish for a destroyed activity.
        assertFalse(main.isProgressDone)
    }
}
