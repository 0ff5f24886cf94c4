package com.zenvevia.contact_backup

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ProviderInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import devicehost.DeviceProvider
import java.io.File
import java.time.Duration

/**
 * The host's part of a run, shared by the launcher and the tests: grants what a user grants in
 * the system dialogs, starts the activities the app asks for, and lets time pass.
 */
object AppHost {
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun grantAll() {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
        shadowOf(app).grantPermissions(*info.requestedPermissions!!)
    }

    /** Puts the phone's system providers (contacts, SMS, call log, calendar, media) in place, once per test. */
    fun device() {
        if (ShadowContentResolver.getProvider(Uri.parse("content://sms")) != null) return
        Robolectric.buildContentProvider(DeviceProvider::class.java).create(ProviderInfo().apply { authority = DeviceProvider.AUTHORITIES })
    }

    fun idle(seconds: Long = 3) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    /** Starts the activity the app asked for last, if any; else the current one stays. */
    fun follow(current: Activity): Activity {
        idle()
        var next: Intent? = null
        while (true) next = shadowOf(app).nextStartedActivity?.takeIf { it.component != null } ?: break
        return next?.let { start(it) } ?: current
    }

    fun launch(): Activity {
        device()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    fun texts(activity: Activity): List<String> = views(activity.window.decorView)
        .filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

    /** Taps the shown text as a finger would: the click goes to the nearest clickable view. */
    fun tap(activity: Activity, text: String) {
        var view: View = views(activity.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
            ?: error("no view shows \"$text\" on ${activity.javaClass.simpleName}: ${texts(activity)}")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
