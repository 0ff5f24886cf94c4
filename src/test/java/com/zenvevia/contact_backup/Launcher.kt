package com.zenvevia.contact_backup

import devicehost.WifiDirectRadio
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.InetAddress

/**
 * The README's start command (not in Surefire's default set: its name doesn't end in Test):
 *   mvn test -Dtest=Launcher [-Dlaunch.grant=true] [-Dlaunch.tap="Start,Contacts"]
 * Starts the app from its launcher intent, runs the main looper through the splash delay, taps
 * each text of launch.tap in turn (starting any activity the app asks for), then prints the
 * activity on screen with its visible texts and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [WifiDirectRadio::class])
class Launcher {
    @Test
    fun launch() {
        if (System.getProperty("launch.grant") == "true") AppHost.grantAll()
        // The Wi-Fi Direct peer is this app on this machine, at the loopback address.
        WifiDirectRadio.setUp(InetAddress.getLoopbackAddress())
        var activity = AppHost.launch()
        for (text in System.getProperty("launch.tap", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            AppHost.tap(activity, text)
            activity = AppHost.follow(activity)
        }
        println("On screen: ${activity.javaClass.name}")
        AppHost.texts(activity).forEach { println("  $it") }
        AppHost.screenshot(activity, File("target/screen.png"))
        println("Screenshot: target/screen.png")
    }
}
