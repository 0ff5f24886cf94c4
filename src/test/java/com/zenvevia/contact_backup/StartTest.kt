package com.zenvevia.contact_backup

import com.zenvevia.contact_backup.ui.main_screen_activity.MainActivity
import com.zenvevia.contact_backup.ui.user_consent_screen.UserConsentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun withoutPermissionsSplashLeadsToConsent() {
        val splash = AppHost.launch()
        assertTrue(AppHost.texts(splash).contains("V: 2.40 "))
        AppHost.tap(splash, "Start")
        assertEquals(UserConsentActivity::class.java, AppHost.follow(splash).javaClass)
    }

    @Test
    fun withPermissionsSplashLeadsToHome() {
        AppHost.grantAll()
        val splash = AppHost.launch()
        AppHost.tap(splash, "Start")
        val main = AppHost.follow(splash)
        assertEquals(MainActivity::class.java, main.javaClass)
        println(AppHost.texts(main))
    }
}
