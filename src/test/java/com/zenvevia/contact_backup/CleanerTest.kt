/*
 * Drives the app's duplicate-file, large-file and cleaner screens end to end under Robolectric.
 * Each test first seeds shared storage and the media store with file and media, or installs
 * packages with installApp, and only then opens a screen through fromDrawer. Screens fill from
 * background work, so tests poll with until, which sleeps and runs the main looper between checks.
 * A delete passes two steps in order: the app's own AlertDialog, pressed by confirmDialog, then
 * for media the system's delete request, answered by allowSystemDelete or by dispatching
 * RESULT_CANCELED. The last two tests call the repositories directly to pin down their selection
 * rules.
 */
package com.zenvevia.contact_backup

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.graphics.Typeface
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableString
import android.text.style.StyleSpan
import android.webkit.MimeTypeMap
import android.widget.ProgressBar
import android.widget.TextView
import com.zenvevia.contact_backup.ui.duplicate.repository.DuplicateRepository
import com.zenvevia.contact_backup.ui.large_files.fragment.LargeFilesFragment
import com.zenvevia.contact_backup.ui.large_files.repository.LargeFileRepos
import com.zenvevia.contact_backup.ui.main_screen_activity.MainActivity
import devicehost.DeviceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboIntentSender
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.io.RandomAccessFile

/** Duplicate files, large files and apps, and the cleaner, run from the drawer on files put on the phone. */
@RunWith(RobolectricTestRunner::class)
class CleanerTest {
    /**
     * A getter, so each read goes to AppHost.app as it is at that moment rather than a value
     * captured when the test object is built.
     */
    private val app get() = AppHost.app
    /**
     * The three collections the tests fill; a file of one kind must not show up in another kind's
     * scan.
     */
    private val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    private val videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    private val audio = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

    /** A file of [size] bytes (sparse past [bytes]) under shared storage. */
    private fun file(path: String, bytes: ByteArray, size: Long = bytes.size.toLong()) =
        File(Environment.getExternalStorageDirectory(), path).apply {
            // The bytes are written first, then setLength grows or cuts the file to size, so
            // File.length() reports the full size while only the first bytes were written; with
            // the default size the call changes nothing.
            parentFile!!.mkdirs(); writeBytes(bytes); RandomAccessFile(this, "rw").use { it.setLength(size) }
        }

    /** A file with its media row, as the phone's media scanner leaves them. */
    private fun media(collection: Uri, path: String, bytes: ByteArray, size: Long = bytes.size.toLong()): File {
        val f = file(path, bytes, size)
        AppHost.device()
        app.contentResolver.insert(collection, ContentValues().apply {
            // SIZE is read from f.length() after file() has set the length, so for big1.jpg the
            // row says 15,000,001, not the one byte written. DATE_ADDED is in seconds,
            // lastModified in milliseconds, hence the division by 1000.
            put(MediaStore.MediaColumns.DATA, f.path); put(MediaStore.MediaColumns.SIZE, f.length())
            put(MediaStore.MediaColumns.DISPLAY_NAME, f.name); put(MediaStore.MediaColumns.DATE_ADDED, f.lastModified() / 1000)
            put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(f.extension))
        })
        return f
    }

    /**
     * Reads the DATA column of each row in the order the provider returns them; tests compare this
     * list with paths in insertion order, and a null cursor fails on the !!.
     */
    private fun mediaPaths(collection: Uri): List<String> =
        app.contentResolver.query(collection, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    /** A launcher app whose base APK has [size] bytes. */
    private fun installApp(pkg: String, size: Long, system: Boolean = false, label: CharSequence = pkg) {
        // Only the APK's length is set, never its content; the large-apps test compares installs
        // by these sizes, with 60,000,001 listed and 60,000,000 not.
        val apk = File(app.dataDir, "apks/$pkg.apk").apply { parentFile!!.mkdirs() }
        RandomAccessFile(apk, "rw").use { it.setLength(size) }
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg; sourceDir = apk.path; publicSourceDir = apk.path; nonLocalizedLabel = label
                // FLAG_SYSTEM marks com.big.system, which the large-apps test expects to stay off
                // the list despite its 90,000,000 bytes.
                flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
            }
        })
        // A MAIN/LAUNCHER filter on an activity of the package makes it answer launcher queries.
        val launcher = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(launcher)
        pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** Starts the app with its permissions granted and opens a drawer item. */
    private fun fromDrawer(itemId: Int): MainActivity {
        // Permissions are granted before launch so Start leads straight to MainActivity rather
        // than the consent screen, as StartTest shows.
        AppHost.grantAll()
        val splash = AppHost.launch()
        AppHost.tap(splash, "Start")
        val main = AppHost.follow(splash) as MainActivity
        // performIdentifierAction selects the drawer item as a tap would; idle then runs the
        // navigation posted to the main looper.
        main.activityMainBinding!!.navView.menu.performIdentifierAction(itemId, 0)
        AppHost.idle()
        return main
    }

    private fun menu(main: MainActivity, itemId: Int) {
        // The same for the toolbar's options menu, e.g. refresh_duplicate or
        // delete_all_duplicate_files.
        main.activityMainBinding!!.inAppBarMain.toolbar.menu.performIdentifierAction(itemId, 0)
        AppHost.idle()
    }

    private fun confirmDialog() {
        // Presses the positive button of the most recent AlertDialog, so it must follow the tap
        // that opened the app's own confirmation.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.idle()
    }

    /** The user allows the system's delete confirmation that the app opened; gives what it asked about. */
    private fun allowSystemDelete(main: MainActivity): Intent {
        // The app asks for the system's confirmation through an IntentSender; the shadow keeps the
        // last such request, and its PendingIntent keeps the Intent the provider built.
        val request = shadowOf(main).lastIntentSenderRequest
        val confirm = shadowOf((request.intentSender as RoboIntentSender).pendingIntent).savedIntent
        assertEquals(DeviceProvider.CONFIRM_DELETE, confirm.action)
        // The provider records the consent before RESULT_OK reaches the request's launcher, so the
        // app's result handler runs after the grant.
        DeviceProvider.allowDelete(app, confirm)
        main.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, null)
        AppHost.idle()
        // Returned so a caller can check what was asked about, e.g. its clipData count.
        return confirm
    }

    /** The Large files screen: its lists fill when its background scans end, which the user waits for. */
    private fun largeFiles(main: MainActivity) = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        .childFragmentManager.primaryNavigationFragment as LargeFilesFragment)

    /** Lets the app's background work and the main looper run until [done] holds. */
    private fun until(main: MainActivity, done: () -> Boolean) {
        // At most 300 rounds of a 20 ms sleep and an idle, so six seconds or more of waiting; on
        // timeout the error lists the visible texts to show where the screen stopped.
        repeat(300) { if (done()) return; Thread.sleep(20); AppHost.idle(1) }
        error("timed out on ${AppHost.texts(main)}")
    }

    @Test
    fun duplicateImagesAreGroupedAndTheirExtraCopiesDeleted() {
        // Three images share AAAA and two share BBBBBB; c1 has the A group's size of 4 bytes but
        // other bytes, so it matches no one, and the mp3 with AAAA is audio and must not join
        // image groups.
        val (a1, a2, a3) = listOf("DCIM/a1.jpg", "Pictures/a2.jpg", "Download/a3.jpg").map { media(images, it, "AAAA".toByteArray()) }
        val (b1, b2) = listOf("DCIM/b1.png", "Pictures/b2.png").map { media(images, it, "BBBBBB".toByteArray()) }
        val c1 = media(images, "DCIM/c1.jpg", "AAAB".toByteArray())
        media(audio, "Music/a.mp3", "AAAA".toByteArray())
        val main = fromDrawer(R.id.duplicateMenuFragment)
        AppHost.tap(main, "Images")
        until(main) { AppHost.texts(main).contains("Delete 3") }
        // Each group shows its first file and a Delete button with the group's size, 3 and 2; c1
        // alone gets no row.
        assertEquals(listOf("a1.jpg", "Delete 3", "b1.png", "Delete 2"), AppHost.texts(main).dropWhile { it != "a1.jpg" })
        AppHost.tap(main, "Delete 3")
        confirmDialog()
        allowSystemDelete(main)
        until(main) { !AppHost.texts(main).contains("Delete 3") }
        // a2 and a3 leave both the store and the disk, while a1, first of its group, stays: the
        // button's 3 counts the whole group but only the extra copies go.
        assertEquals(listOf(a1.path, b1.path, b2.path, c1.path), mediaPaths(images))
        assertTrue(a1.exists() && !a2.exists() && !a3.exists())
        // c2 has c1's bytes, so after the refresh c1 heads a new group of two.
        val c2 = media(images, "Download/c2.jpg", "AAAB".toByteArray())
        menu(main, R.id.refresh_duplicate)
        until(main) { AppHost.texts(main).contains("c1.jpg") }
        // The user declines one group's delete in the system's dialog, then deletes all: each copy is asked about once.
        AppHost.tap(main, "Delete 2")
        confirmDialog()
        // A RESULT_CANCELED for the system request means the user declined it; nothing is removed.
        main.activityResultRegistry.dispatchResult(shadowOf(main).lastIntentSenderRequest.requestCode, Activity.RESULT_CANCELED, null)
        AppHost.idle()
        menu(main, R.id.delete_all_duplicate_files)
        confirmDialog()
        // Delete all asks once for the two remaining extra copies together; the prompt declined
        // before adds no third item.
        assertEquals(2, allowSystemDelete(main).clipData!!.itemCount)
        until(main) { AppHost.texts(main).contains("No duplicate files found") }
        assertEquals(listOf(a1.path, b1.path, c1.path), mediaPaths(images))
        assertTrue(b1.exists() && !b2.exists() && c1.exists() && !c2.exists())
        // A third AAAB copy after the delete-all: the refresh finds c1 again, so the screen groups
        // afresh after a clean.
        media(images, "Download/c3.jpg", "AAAB".toByteArray())
        menu(main, R.id.refresh_duplicate)
        until(main) { AppHost.texts(main).contains("c1.jpg") }
    }

    @Test
    fun largePicturesAreListedAndTheCheckedOnesDeleted() {
        // Only files strictly over 15,000,000 bytes count: big1 at 15,000,001 and big2 at
        // 16,000,000 do, small at exactly 15,000,000 does not.
        val big = listOf(media(images, "DCIM/big1.jpg", byteArrayOf(1), 15_000_001), media(images, "DCIM/big2.jpg", byteArrayOf(2), 16_000_000))
        val small = media(images, "DCIM/small.jpg", byteArrayOf(3), 15_000_000)
        val main = fromDrawer(R.id.large_files_frag)
        // Waits for both the category label and imageList, since the list fills only when the
        // background scan ends.
        until(main) { AppHost.texts(main).contains("Pictures") && largeFiles(main).imageList.size == 2 }
        AppHost.tap(main, "Pictures")
        assertEquals(listOf("2 files", "big1.jpg", "big2.jpg"), AppHost.texts(main).filter { it.endsWith("files") || it.endsWith(".jpg") })
        val boxes = AppHost.views(main.window.decorView).filter { it.id == R.id.checkBox_selectItems }
        boxes[0].performClick()
        // The list binds its rows anew, as after a scroll: the checked box stays checked.
        largeFiles(main).largeFileListAdapter!!.notifyDataSetChanged()
        AppHost.idle()
        boxes[1].performClick()
        // The button counts two checked rows, so the first check survived the rebind.
        AppHost.tap(main, "Delete (2)")
        confirmDialog()
        until(main) { AppHost.texts(main).contains("0 files") }
        assertTrue(big.none { it.exists() })
        // The small picture keeps its row; only the two deleted ones left the store.
        assertEquals(listOf(small.path), mediaPaths(images))
    }

    /** The phone's media store when other apps made the files: a delete throws until the user allows it. */
    class OthersMedia : DeviceProvider() {
        /**
         * Until the test sets this, each delete through this provider throws SecurityException.
         */
        var allowed = false
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) =
            if (allowed) super.delete(uri, selection, selectionArgs) else throw SecurityException("not the owner")
    }

    @Test
    fun largePicturesOfOtherAppsLeaveTheListOnlyOnceDeleted() {
        // Created with DeviceProvider's authority so the app's content resolver reaches this
        // instance, whose allowed flag the test controls.
        val store = Robolectric.buildContentProvider(OthersMedia::class.java).create(ProviderInfo().apply { authority = DeviceProvider.AUTHORITIES }).get()
        val pics = listOf("DCIM/o1.jpg", "DCIM/o2.jpg").map { media(images, it, byteArrayOf(1), 15_000_001) }
        val main = fromDrawer(R.id.large_files_frag)
        until(main) { AppHost.texts(main).contains("Pictures") && largeFiles(main).imageList.size == 2 }
        AppHost.tap(main, "Pictures")
        AppHost.views(main.window.decorView).filter { it.id == R.id.checkBox_selectItems }.forEach { it.performClick() }
        AppHost.tap(main, "Delete (2)")
        confirmDialog()
        until(main) { largeFiles(main).mType.isNotEmpty() }
        // The user declines one system prompt, then allows the other.
        main.activityResultRegistry.dispatchResult(shadowOf(main).lastIntentSenderRequest.requestCode, Activity.RESULT_CANCELED, null)
        AppHost.idle()
        // A declined prompt removes nothing: both pictures stay listed.
        assertTrue(AppHost.texts(main).contains("2 files"))
        // Set before allowSystemDelete so the provider delete after the grant goes through instead
        // of throwing.
        store.allowed = true
        allowSystemDelete(main)
        // Only o2 leaves the list and the disk; o1, whose prompt was declined, stays and the count
        // drops to 1.
        assertEquals(listOf("1 files", "o1.jpg"), AppHost.texts(main).filter { it.endsWith("files") || it.endsWith(".jpg") })
        assertTrue(pics[0].exists() && !pics[1].exists())
    }

    @Test
    fun largeAppsAreListedAndUninstalledThroughTheSystem() {
        // A label styled in its resources comes as a Spanned.
        installApp("com.big.one", 60_000_001, label = SpannableString("com.big.one").apply { setSpan(StyleSpan(Typeface.BOLD), 0, 3, 0) })
        // The limit is strictly over 60,000,000 bytes: com.big.one and com.big.two qualify,
        // com.small sits exactly at it, and the system app is left out though large.
        installApp("com.big.two", 90_000_000)
        installApp("com.small", 60_000_000)
        installApp("com.big.system", 90_000_000, system = true)
        val main = fromDrawer(R.id.large_files_frag)
        until(main) { AppHost.texts(main).contains("Applications") && largeFiles(main).appList.size == 2 }
        AppHost.tap(main, "Applications")
        // A lambda, so each call reads the texts on screen at that moment.
        val listed = { AppHost.texts(main).filter { it.endsWith("files") || it.startsWith("com.") } }
        assertEquals(listOf("2 files", "com.big.one", "com.big.two"), listed())
        // Index 1 is the second visible Uninstall, on com.big.two's row given the order asserted
        // above.
        AppHost.views(main.window.decorView).filter { it is TextView && it.isShown && it.text == "Uninstall" }[1].performClick()
        // The app starts ACTION_DELETE for the package and waits for its result; the test deletes
        // the package itself before returning RESULT_OK, as the system's uninstaller would.
        val uninstall = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        assertEquals("package:com.big.two", uninstall.dataString)
        shadowOf(app.packageManager).deletePackage("com.big.two")
        shadowOf(main).receiveResult(uninstall, Activity.RESULT_OK, null)
        AppHost.idle()
        assertEquals(listOf("1 files", "com.big.one"), listed())
        // Up to Home, an app comes, back again: the screen scans anew and lists each app once.
        main.onSupportNavigateUp()
        AppHost.idle()
        // Installed while Home is shown, so only a new scan on return can list it; the assertion
        // below also checks com.big.one appears once.
        installApp("com.big.three", 70_000_000)
        main.onBackPressedDispatcher.onBackPressed()
        AppHost.idle()
        until(main) { largeFiles(main).appList.any { it.appPackageName == "com.big.three" } }
        AppHost.tap(main, "Applications")
        assertEquals(listOf("2 files", "com.big.one", "com.big.three"), listed())
    }

    @Test
    fun cleanerAnalyzesThenCleansJunk() {
        // Junk covers a .tmp, an upper-case .LOG, an empty file, a file under .thumbnails and one
        // in the app's cache dir; four of them hold one byte each, giving 4 B over five files.
        val junk = listOf(file("Download/a.tmp", byteArrayOf(1)), file("logs/b.LOG", byteArrayOf(2)), file("empty.txt", ByteArray(0)),
            file("DCIM/.thumbnails/t.jpg", byteArrayOf(3)), File(app.cacheDir, "c.bin").apply { writeBytes(byteArrayOf(4)) })
        // Kept: an ordinary photo, and .nomedia although it is empty, so being empty alone does
        // not make a file junk.
        val kept = listOf(file("DCIM/photo.jpg", byteArrayOf(5)), file("DCIM/.nomedia", ByteArray(0)))
        val main = fromDrawer(R.id.cleanerFragment)
        AppHost.tap(main, "Analyze")
        until(main) { AppHost.texts(main).any { it.startsWith("Found") } }
        assertTrue(AppHost.texts(main).containsAll(listOf("Found 5 junk files (4 B)") + junk.map { it.path }))
        val progress = main.findViewById<ProgressBar>(R.id.scanProgress)
        // After the scan the bar has a positive max, stands full and is hidden.
        assertTrue(progress.max > 0 && progress.progress == progress.max && !progress.isShown)
        AppHost.tap(main, "Clean")
        until(main) { AppHost.texts(main).contains("5 junk files deleted") }
        assertTrue(junk.none { it.exists() } && kept.all { it.exists() })
        AppHost.tap(main, "Analyze")
        until(main) { AppHost.texts(main).contains("No junk files found") }
        AppHost.tap(main, "Clean")
        // With nothing found, Clean reports so at once, with no wait needed.
        assertTrue(AppHost.texts(main).contains("No junk files to clean"))
    }

    @Test
    fun duplicatesAreNonEmptyFilesOfEqualSizeAndBytes() {
        val repo = DuplicateRepository()
        val (x1, x2) = listOf("r/x1", "r/x2").map { file(it, "same".toByteArray()) }
        val y = file("r/y", "diff".toByteArray())
        val z = file("r/z", "longer".toByteArray())
        val (e1, e2) = listOf("r/e1", "r/e2").map { file(it, ByteArray(0)) }
        // Kept are the files whose size another non-empty file shares, in input order: z has no
        // size match, and e1 and e2 are dropped though they match each other.
        assertEquals(listOf(x1, x2, y), repo.getSameSizeFiles(listOf(x1, z, e1, x2, e2, y)))
        // Groups keep the order the files came in; its first is the copy the screen keeps.
        assertEquals(listOf(listOf(x2, x1)), repo.getDuplicateFiles(listOf(x2, y, x1)).map { g -> g.duplicateFiles.map { it.file } })
        // Each kind comes from its own collection, once per file, and only files still there.
        val song = media(audio, "Music/s.mp3", byteArrayOf(1))
        // The same path inserted twice must yield the file once.
        media(audio, "Music/s.mp3", byteArrayOf(1))
        // Its row stays but the file is gone from disk, so the scan must drop it.
        media(audio, "Music/gone.mp3", byteArrayOf(1)).delete()
        media(videos, "Movies/v.mp4", byteArrayOf(1))
        assertEquals(listOf(song), repo.getAllAudio(app))
        // The only video row lives in the video collection, so photos come back empty.
        assertTrue(repo.getAllPhotos(app).isEmpty())
    }

    @Test
    fun largeMediaAreThoseOverEachKindsLimit() {
        val repo = LargeFileRepos()
        AppHost.device()
        // With no rows, each list comes back empty rather than failing.
        assertTrue(repo.getImageList(app).isEmpty() && repo.getVideoList(app).isEmpty() && repo.getAudioFiles(app).isEmpty())
        // Each kind gets one file exactly at its limit and one a byte over; only the over file is
        // listed, so each limit is exclusive.
        for ((collection, limit) in listOf(images to 15_000_000L, videos to 20_000_000L, audio to 10_000_000L)) {
            media(collection, "m/at$limit", byteArrayOf(0), limit)
            media(collection, "m/over$limit", byteArrayOf(0), limit + 1)
        }
        assertEquals(listOf("over15000000"), repo.getImageList(app).map { it.name })
        assertEquals(listOf("over20000000"), repo.getVideoList(app).map { it.name })
        assertEquals(listOf("over10000000"), repo.getAudioFiles(app).map { it.name })
    }
}
