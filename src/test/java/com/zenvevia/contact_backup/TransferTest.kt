/*
 * Drives the app's Wi-Fi Direct transfer flow end to end under Robolectric, with one or two
 * MainActivity instances standing in for the phones. Each test builds them with phone(),
 * receiver() and sender(), taps through the navigation graph by visible label, and checks the
 * current destination, back-stack counts, toasts, dialogs and the bytes that land in Downloads.
 * The setup in phones() has to run before any activity starts, because the app keeps its transfer
 * state in TransferFileUtils statics that outlive a test. until() connects the test to the socket
 * and IO threads: it polls a condition while the main looper turns. Views are found again by text
 * or id rather than held, since navigation rebuilds screens.
 */
package com.zenvevia.contact_backup

import android.app.Activity
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenvevia.contact_backup.ui.main_screen_activity.MainActivity
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_main_fragment.broadcast.WifiSenderBroadcast
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils
import devicehost.WifiDirectRadio
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.ObjectOutputStream
import java.net.InetAddress
import java.net.Socket
import kotlin.random.Random

/**
 * Transfer between two phones over Wi-Fi Direct. Both phones are this app in this process, one
 * MainActivity each; WifiDirectRadio is their radio, the group owner's address is the loopback
 * address, and files go over a real socket on port 1122.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WifiDirectRadio::class])
class TransferTest {
    private val app get() = AppHost.app
    /**
     * A getter, so each read asks Environment afresh. phones() reads it once to point external
     * storage at its parent.
     */
    private val downloads get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    /**
     * A getter, so assertions see the selection as it stands at that moment, for example emptied
     * after a send.
     */
    private val selected get() = TransferFileUtils.listOfSelectedItemsUris

    @Before
    fun phones() {
        AppHost.grantAll()
        AppHost.device()
        // As on a phone, Downloads lies under external storage (where the FileProvider's paths point).
        ShadowEnvironment.setExternalStorageDirectory(downloads.parentFile!!.toPath())
        // Runs before any activity starts, so the first connection already sees the loopback group
        // owner.
        WifiDirectRadio.setUp(InetAddress.getLoopbackAddress())
        // A new process: the app keeps its transfer state in statics.
        newProcess()
        // The selection and every category list are reset. A list left over from an earlier test
        // with the expected size would end category()'s wait before this test's files are listed.
        TransferFileUtils.clearSelectedFiles()
        with(TransferFileUtils) { listOfImages = MutableLiveData(); listOfVideo = MutableLiveData(); listOfAudio = MutableLiveData(); packageList = MutableLiveData()
            listOfDocument = MutableLiveData(); listOfContactBackup = MutableLiveData(); listOfEventBackup = MutableLiveData() }
    }

    /**
     * Robolectric keeps statics from test to test while each test has new folders: FileProvider's
     * cached roots would point at another test's folders, here or in another class.
     */
    @After
    fun newProcess() = FileProvider::class.java.getDeclaredField("sCache").run { isAccessible = true; (get(null) as MutableMap<*, *>).clear() }

    /**
     * Each call starts another MainActivity. Two calls in one test share the app, its statics and
     * the radio.
     */
    private fun phone(): Activity = AppHost.start(Intent(app, MainActivity::class.java)).also { AppHost.tap(it, "Transfer Files") }
    private fun receiver() = phone().also { AppHost.tap(it, "Receive"); AppHost.tap(it, "Connect") }
    /**
     * The order matters: Send first, so the sending screen is showing when the peer connects.
     * idle() then runs what the connection posted.
     */
    private fun sender() = phone().also { AppHost.tap(it, "Send"); WifiDirectRadio.peerConnects(); AppHost.idle() }

    private fun host(a: Activity) = (a as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
    /**
     * Returns the destination's resource entry name, for example "senderDataSelectFragment", so
     * assertions compare readable strings.
     */
    private fun screen(a: Activity) = a.resources.getResourceEntryName(host(a).navController.currentDestination!!.id)
    /**
     * Counts back-stack entries whose name ends in "-" plus the destination id. So 1 means that
     * destination was pushed once; a null entry name throws.
     */
    private fun entries(a: Activity, id: Int) = host(a).childFragmentManager.run { (0 until backStackEntryCount).count { getBackStackEntryAt(it).name!!.endsWith("-$id") } }
    /**
     * Only shown checkboxes count, so rows of a category left in the view tree behind another
     * screen are excluded. View-tree order serves as the row index.
     */
    private fun boxes(a: Activity) = AppHost.views(a.window.decorView).filter { it.id == R.id.checkboxDataShowSender && it.isShown }
    private fun dialogTap(text: String) {
        // Throws NoSuchElementException if the latest dialog has no view with exactly this text.
        AppHost.views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text == text }.performClick()
        AppHost.idle()
    }

    /** Lets the socket and IO threads run while the main looper turns. */
    private fun until(done: () -> Boolean) {
        // At most 200 rounds of 50 ms sleep, about 10 s of sleeping. Each round also runs
        // AppHost.idle(1), so work posted by background threads reaches the main thread.
        repeat(200) { if (done()) return; Thread.sleep(50); AppHost.idle(1) }
        error("timed out")
    }

    /**
     * Random is seeded with the size, so two files of equal size get identical bytes. mkdirs()
     * comes first because the folder may not exist yet.
     */
    private fun file(dir: File, name: String, size: Int) = File(dir.apply { mkdirs() }, name).apply { writeBytes(Random(size).nextBytes(size)) }
    /**
     * Names follow the index, for example "ContactBackup0.vcf" and "ContactBackup1.vcf".
     */
    private fun backups(folder: String, vararg sizes: Int) = sizes.mapIndexed { i, size -> file(File(app.getExternalFilesDir(null), folder), "$folder$i.vcf", size) }
    /** Opens a category once the list the app fetched for it holds what the phone has. */
    private fun category(a: Activity, label: String, list: () -> List<*>?, size: Int) {
        until { list()?.size == size }
        AppHost.tap(a, label)
    }
    /** Clicks as AppHost.tap does, without letting time pass (a snackbar lasts 1.5 s). */
    private fun press(a: Activity, text: String) {
        var view = AppHost.views(a.window.decorView).first { it is TextView && it.isShown && it.text == text }
        // Climbs from the text to its nearest clickable ancestor. If none is clickable, the cast
        // fails once the parent is no longer a View.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    @Test
    fun receiveSideConnectsToListedPeerAndEachSideMovesOnByGroupOwner() {
        val rx = phone()
        AppHost.tap(rx, "Receive")
        // The peer list on the receive screen shows the loopback host name.
        assertTrue(AppHost.texts(rx).contains(InetAddress.getLoopbackAddress().hostName))
        AppHost.tap(rx, "Connect")
        assertEquals("receiverConfirmFragment", screen(rx))
        // Exactly one entry: Connect pushed the confirm screen once.
        assertEquals(1, entries(rx, R.id.receiverConfirmFragment))
        assertEquals("senderDataSelectFragment", screen(sender()))
    }

    @Test
    fun senderPicksItemsByCategory() {
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        for (image in listOf(file(pictures, "a.jpg", 10), file(pictures, "b.png", 20)))
            // MediaStore rows carry the file path in DATA, which the app's image list then finds.
            app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(MediaStore.MediaColumns.DATA, image.path) })
        backups("CalendarEvents", 30)
        app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, file(downloads, "notes.txt", 40).path); put(MediaStore.MediaColumns.MIME_TYPE, "text/plain") })
        val tx = sender()
        category(tx, "Images", { TransferFileUtils.listOfImages.value }, 2)
        assertEquals(2, boxes(tx).size)
        // One of two images checked gives "Send: 1".
        boxes(tx)[0].performClick()
        assertTrue(AppHost.texts(tx).contains("Send: 1"))
        AppHost.tap(tx, "Select All")
        until { AppHost.texts(tx).contains("Send: 2") }
        // The second Select All clears the whole selection, so the label falls back to plain
        // "Send".
        AppHost.tap(tx, "Select All")
        until { AppHost.texts(tx).contains("Send") }
        // One image stays selected. With the calendar backup added later, the count reaches "Send:
        // 2".
        boxes(tx)[1].performClick()
        tx.onBackPressed()
        AppHost.idle()
        category(tx, "Calendar Backup", { TransferFileUtils.listOfEventBackup.value }, 1)
        assertTrue(AppHost.texts(tx).contains("CalendarEvents0.vcf"))
        boxes(tx)[0].performClick()
        assertTrue(AppHost.texts(tx).contains("Send: 2"))
        tx.onBackPressed()
        AppHost.idle()
        until { TransferFileUtils.listOfDocument.value != null }
        AppHost.tap(tx, "Documents")
        // The text file is listed exactly once under Documents.
        assertEquals(1, AppHost.texts(tx).count { it == "notes.txt" })
    }

    @Test
    fun sendsSelectionOverSocketAndReceiverSavesItWithProgressToTheEnd() {
        // Many chunks and a few bytes: the receiver splits the stream by the header's lengths.
        val files = backups("ContactBackup", 300_000, 11)
        val rx = receiver()
        AppHost.tap(rx, "Receive Files")
        val tx = sender()
        category(tx, "Contacts Backup", { TransferFileUtils.listOfContactBackup.value }, 2)
        boxes(tx).forEach { it.performClick() }
        // press() rather than tap(), so the sending screen is read before any time passes.
        press(tx, "Send: 2")
        AppHost.idle(0)
        // The size label comes from both lengths: (300000 + 11) / 1024 ≈ 292.98, shown as 293.0
        // KB.
        assertTrue(AppHost.texts(tx).containsAll(listOf("Size: 293.0 KB", "Total files: 2")))
        // Both views are held before the transfer, so their final text and progress can be read
        // once each side has navigated away.
        val sent = tx.findViewById<TextView>(R.id.tvTotalFilesSend) to tx.findViewById<ProgressBar>(R.id.progressWaitingFragment)
        val got = rx.findViewById<TextView>(R.id.tvTotalFilesSendReceive) to rx.findViewById<ProgressBar>(R.id.progressReceiveWaitingFragment)
        until { AppHost.texts(tx).contains("Files sent") }
        until { screen(tx) == "senderDataSelectFragment" && screen(rx) == "receiverConfirmFragment" }
        assertEquals("Sent: 2" to 100, sent.first.text to sent.second.progress)
        assertEquals("Received: 2" to 100, got.first.text to got.second.progress)
        // A finished send clears the selection.
        assertTrue(selected.isEmpty())
        // Each file arrives under Downloads, in a folder named after the app, with its own name
        // and identical bytes.
        for (f in files) assertArrayEquals(f.readBytes(), File(downloads, "${app.getString(R.string.app_name)}/${f.name}").readBytes())
    }

    @Test
    fun receivedFilesOpenInViewerAndApkInInstaller() {
        // The receiver's View Files screen lists this folder.
        val folder = File(downloads, app.getString(R.string.app_name))
        val card = file(folder, "card.vcf", 40)
        file(folder, "Tool.apk", 50)
        for (name in listOf("report.doc", "notes.pdf")) file(folder, name, 60)
        val rx = receiver()
        AppHost.tap(rx, "View Files")
        // Paused and resumed (as behind a dialog), the screen keeps the files it listed.
        until { TransferFileUtils.listOfContactBackupReceiver.map { it.name } == listOf("card.vcf") }
        // Pausing and resuming the shown fragment through setMaxLifecycle, as a dialog would.
        host(rx).childFragmentManager.run { for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED))
            beginTransaction().setMaxLifecycle(primaryNavigationFragment!!, state).commitNow() }
        AppHost.tap(rx, "Contacts Backup")
        // Refused, then tapped again and allowed: the file opens once.
        repeat(2) {
            AppHost.views(rx.window.decorView).first { it.id == R.id.ivDataShowReceiver }.performClick()
            AppHost.idle()
            dialogTap(if (it == 0) "Reject" else "Allow")
        }
        val view = shadowOf(app).nextStartedActivity
        // Nothing else was started, so the rejected tap opened nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The read grant lets the viewer open the content URI that the next line reads back
        // through the resolver.
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertArrayEquals(card.readBytes(), app.contentResolver.openInputStream(view.data!!)!!.readBytes())
        rx.onBackPressed()
        AppHost.idle()
        AppHost.tap(rx, "Apps")
        AppHost.views(rx.window.decorView).first { it.id == R.id.ivDataShowReceiver }.performClick()
        AppHost.idle()
        // An APK is handed out with the package-archive type, which is what an installer handles.
        assertEquals("application/vnd.android.package-archive", shadowOf(app).nextStartedActivity.type)
        // A document opens in an app that views its type; with none, the user is told.
        rx.onBackPressed()
        AppHost.idle()
        category(rx, "Documents", { TransferFileUtils.listOfDocumentReceiver }, 2)
        val viewer = ComponentName("org.example.office", "org.example.office.Viewer")
        shadowOf(app.packageManager).apply { addActivityIfNotPresent(viewer)
            addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW, "application/msword").apply { addCategory(Intent.CATEGORY_DEFAULT) }) }
        // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
        // activity matches. Only the Word type has a viewer, so the PDF takes that path.
        shadowOf(app).checkActivities(true)
        for (name in listOf("report.doc", "notes.pdf")) {
            (AppHost.views(rx.window.decorView).first { it is TextView && it.text == name }.parent as View).findViewById<View>(R.id.ivDataShowReceiver).performClick()
            AppHost.idle()
        }
        assertEquals("application/msword", shadowOf(app).nextStartedActivity.type)
        // The PDF found no viewer, so the app shows this toast instead.
        assertEquals("Default viewer not working", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun screensShownAgainOrLeftBeforeTheRadioAnswersLeaveNoListenerBehind() {
        val tx = phone()
        AppHost.tap(tx, "Send")
        tx.onBackPressed()
        AppHost.idle()
        AppHost.tap(tx, "Send")
        // Shown twice, the send screen still has a single receiver registered: leaving the first
        // time removed the first one.
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.broadcastReceiver is WifiSenderBroadcast })
        tx.onBackPressed()
        AppHost.idle()
        // The connection screen opens, starts discovery and is left before the radio answers.
        press(tx, "Receive")
        // Runs main-looper tasks one at a time while the refresh indicator is spinning or not yet
        // found, up to 20. The back press then lands while discovery is still pending.
        repeat(20) { if (tx.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing != false) shadowOf(Looper.getMainLooper()).runOneTask() }
        tx.onBackPressed()
        // Completes the pop at once, before idle() delivers what the radio answers.
        host(tx).childFragmentManager.executePendingTransactions()
        AppHost.idle()
        assertEquals("selectScreenFragment", screen(tx))
    }

    @Test
    fun disconnectButtonAndUpReturnBothSidesToSelectScreen() {
        backups("ContactBackup", 5)
        val rx = receiver()
        val tx = sender()
        category(tx, "Contacts Backup", { TransferFileUtils.listOfContactBackup.value }, 1)
        boxes(tx)[0].performClick()
        tx.onBackPressed()
        AppHost.idle()
        AppHost.tap(rx, "Disconnect")
        // Confirming on the receiver moves both phones back and empties the sender's selection.
        dialogTap("Yes")
        assertEquals("selectScreenFragment" to "selectScreenFragment", screen(rx) to screen(tx))
        assertTrue(selected.isEmpty())
        // Again, leaving by the sender's up arrow.
        AppHost.tap(rx, "Receive")
        AppHost.tap(rx, "Connect")
        AppHost.tap(tx, "Send")
        WifiDirectRadio.peerConnects()
        AppHost.idle()
        (tx as AppCompatActivity).onSupportNavigateUp()
        dialogTap("Yes")
        assertEquals("selectScreenFragment" to "selectScreenFragment", screen(rx) to screen(tx))
    }

    @Test
    fun selectionListsStayInStepAndEachScreenLeavesOnceWhenPeerGoes() {
        // Two items of one length in each grid: unchecking the later must drop its own length and name.
        val files = backups("ContactBackup", 5, 7, 5)
        // APK sizes 5, 7 and 5 again repeat a length within one grid.
        val apks = listOf(5, 7, 5).mapIndexed { i, size -> file(app.filesDir, "app$i.apk", size) }
        for ((i, apk) in apks.withIndex()) shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "org.example.app$i"
            applicationInfo = ApplicationInfo().apply { packageName = "org.example.app$i"; publicSourceDir = apk.path; nonLocalizedLabel = "App $i" }
        })
        val rx = receiver()
        AppHost.tap(rx, "Receive Files")
        rx.onBackPressed()
        AppHost.idle()
        AppHost.tap(rx, "View Files")
        val tx = sender()
        // Only the test's own paths count, because the lists may hold other entries.
        val mine = (files + apks).map { it.path }
        for ((label, rows) in listOf<Pair<String, () -> List<String>?>>(
                "Contacts Backup" to { TransferFileUtils.listOfContactBackup.value?.map { it.file.path } },
                "Apps" to { TransferFileUtils.packageList.value?.map { it.appFilePath } })) {
            until { rows()?.count { it in mine } == 3 }
            AppHost.tap(tx, label)
            val paths = rows()!!
            // Indices of the test's rows, in list order.
            val picked = paths.indices.filter { paths[it] in mine }
            picked.forEach { boxes(tx)[it].performClick() }
            // Unchecks the last picked row whose length matches an earlier picked row. With sizes
            // 5, 7 and 5 that is the third, leaving lengths 5 and 7 in each category.
            boxes(tx)[picked.last { i -> picked.any { j -> j < i && File(paths[j]).length() == File(paths[i]).length() } }].performClick()
            tx.onBackPressed()
            AppHost.idle()
        }
        // The lengths list must follow the selected URIs one for one, in order.
        assertEquals(selected.map { File(it.path!!).length() }, TransferFileUtils.listOfSelectedItemsFilesLength)
        // Two items in each category give four names. Only the first two, the contact files, are
        // compared by name.
        assertEquals(selected.take(2).map { File(it.path!!).name }, TransferFileUtils.listOfSelectedItemsFileNames.take(2))
        assertEquals(4, TransferFileUtils.listOfSelectedItemsFileNames.size)
        // Screens shown again register anew; the peer leaving still moves each phone once.
        AppHost.tap(rx, "Contacts Backup")
        rx.onBackPressed()
        AppHost.idle()
        val toasts = ShadowToast.shownToastCount()
        WifiDirectRadio.peerLeaves()
        AppHost.idle()
        // Two selectScreenFragment entries on each side, with two new toasts, one per phone, mean
        // each phone moved once when the peer left.
        assertEquals(2 to 2, entries(rx, R.id.selectScreenFragment) to entries(tx, R.id.selectScreenFragment))
        assertEquals(toasts + 2, ShadowToast.shownToastCount())
    }

    @Test
    fun failuresShowTheCodesMessages() {
        // Discovery and connection refused by the radio.
        WifiDirectRadio.failNext(WifiP2pManager.BUSY)
        val rx = phone()
        AppHost.tap(rx, "Receive")
        assertEquals(app.getString(R.string.peer_discovery_failed_user_busy_msg), ShadowToast.getTextOfLatestToast())
        WifiDirectRadio.failNext(WifiP2pManager.ERROR)
        AppHost.tap(rx, "Connect")
        assertEquals("fragmentConnectionScreen", screen(rx))
        // A refused connection leaves the connection screen showing, with its dialog closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        rx.onBackPressed()
        AppHost.idle()
        // Nothing selected; then a selection while no receiver listens.
        backups("ContactBackup", 5)
        val tx = sender()
        AppHost.tap(tx, "Send")
        // Send with nothing selected only shows a toast.
        assertEquals(app.getString(R.string.no_data_selected_msg), ShadowToast.getTextOfLatestToast())
        category(tx, "Contacts Backup", { TransferFileUtils.listOfContactBackup.value }, 1)
        boxes(tx)[0].performClick()
        press(tx, "Send: 1")
        // No socket listens on port 1122 yet, so the send fails with the not-ready message. The
        // selection is then cleared.
        until { AppHost.texts(tx).contains(app.getString(R.string.receiver_not_ready_msg)) }
        assertEquals("senderDataSelectFragment", screen(tx))
        assertTrue(selected.isEmpty())
        // A sender that connects and leaves without sending: the receiver reports it and stays.
        AppHost.tap(tx, "Disconnect")
        dialogTap("Yes")
        val rx2 = receiver()
        AppHost.tap(rx2, "Receive Files")
        // A bare connect and close gives the receiver no header to read.
        Socket(InetAddress.getLoopbackAddress(), 1122).close()
        until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.connection_failed_msg) }
        AppHost.idle()
        assertEquals("receiverDataShowFragment", screen(rx2))
        rx2.onBackPressed()
        AppHost.idle()
        // A sender that leaves in the middle of a file: the receiver reports that too.
        AppHost.tap(rx2, "Receive Files")
        val toasts = ShadowToast.shownToastCount()
        Socket(InetAddress.getLoopbackAddress(), 1122).use { ObjectOutputStream(it.getOutputStream()).run {
            // The header promises one file of 10 bytes, but only 3 arrive before the socket
            // closes, leaving the receiver 7 bytes short.
            writeInt(1); writeObject(arrayListOf("cut.vcf")); writeObject(arrayListOf(10L)); write(ByteArray(3)); flush() } }
        // Waits for a new toast or a screen change, whichever comes first, so the next line can
        // check both.
        until { ShadowToast.shownToastCount() > toasts || screen(rx2) != "receiverDataShowFragment" }
        assertEquals(app.getString(R.string.connection_failed_msg) to "receiverDataShowFragment", ShadowToast.getTextOfLatestToast() to screen(rx2))
        rx2.onBackPressed()
        AppHost.idle()
    }
}
