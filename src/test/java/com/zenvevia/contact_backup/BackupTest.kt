/*
 * Drives the real screens under Robolectric and checks what ends up in the system providers and on
 * disk. Each screen test starts with home(), which taps through splash and consent and grants
 * whatever the app requests. It then seeds provider rows, taps cards and buttons by text or id,
 * and compares provider snapshots taken with rows. Work that runs in the background is awaited by
 * polling: until and settles advance the main looper and also sleep in real time. slowBackup holds
 * one backup query open to show that success is reported only after the data is read. The last
 * test calls AppRepository directly to check that restore is idempotent.
 */
package com.zenvevia.contact_backup

import android.Manifest.permission.*
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract.Events
import android.provider.CallLog.Calls
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.RawContacts
import android.provider.Telephony.Sms
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.contentValuesOf
import com.google.android.material.navigation.NavigationView
import com.zenvevia.contact_backup.data.local.prefs.AppPrefs
import com.zenvevia.contact_backup.data.repos.AppRepository
import com.zenvevia.contact_backup.utills.*
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTelephony.ShadowSms
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Backup and restore of contacts, SMS, call logs and calendar events, and the contacts list, run as a user runs them. */
@RunWith(RobolectricTestRunner::class)
class BackupTest {
    /**
     * Getters, so each test reads the application Robolectric created for that test.
     */
    private val app get() = AppHost.app
    private val cr get() = app.contentResolver

    @Before
    fun phone() {
        AppHost.device()
        // The default SMS package is set to a different app, so the SMS card has to request the
        // role.
        ShadowSms.setDefaultSmsPackage("com.android.messaging")
    }

    /** A first run: Splash → Start → consent → Agree → the user allows what is asked → Home. */
    private fun home(): Activity {
        val splash = AppHost.launch()
        AppHost.tap(splash, "Start")
        val consent = AppHost.follow(splash)
        AppHost.tap(consent, "Agree")
        // allow answers the permission request that consent just made; the result must be
        // delivered before follow picks up the next activity.
        allow(consent)
        return AppHost.follow(consent)
    }

    /** The user allows what the system's permission dialog asks for. */
    private fun allow(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission
        // Granting on the application first makes later checkSelfPermission calls agree with the
        // GRANTED results delivered next.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        AppHost.idle()
    }

    /** Taps as the user does; the screen tapped on must stay (a restarted activity throws the user back to Home). */
    private fun tap(activity: Activity, text: String) { AppHost.tap(activity, text); assertFalse(activity.isFinishing) }

    private fun click(activity: Activity, id: Int) {
        // first throws when no shown view has the id, so a missing control fails the test; isShown
        // skips hidden views that reuse the id.
        AppHost.views(activity.window.decorView).first { it.id == id && it.isShown }.performClick()
        AppHost.idle()
        assertFalse(activity.isFinishing)
    }

    private fun back(activity: Activity) { activity.onBackPressed(); AppHost.idle() }

    /**
     * Clicks the confirm button of the newest dialog, which has to be the app's yes/no dialog.
     */
    private fun yes() { ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYesDeleteDialog).performClick(); AppHost.idle() }

    /** The default-SMS role, with the SMS permissions the system gives its holder. */
    private fun holdSmsRole() {
        ShadowSms.setDefaultSmsPackage(app.packageName)
        shadowOf(app).grantPermissions(READ_SMS, SEND_SMS, RECEIVE_SMS)
    }

    /** The system's answer to the default-SMS request the app made (the user accepts or declines). */
    private fun grantSmsRole(activity: Activity, ok: Boolean = true) {
        // The next startActivityForResult the app made must be the role request, or the assertion
        // fails.
        val ask = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.app.role.action.REQUEST_ROLE", ask.intent.action)
        if (ok) holdSmsRole()
        // The same intent is passed back, so the activity's result callback matches its request;
        // RESULT_CANCELED stands for a decline.
        shadowOf(activity).receiveResult(ask.intent, if (ok) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
        AppHost.idle()
    }

    private fun until(what: String, check: () -> Boolean) {
        // Up to 200 rounds of one looper second plus 10 ms of real sleep, so background threads
        // also get wall time: about 200 looper seconds and 2 real seconds before failing.
        repeat(200) { if (check()) return; AppHost.idle(1); Thread.sleep(10) }
        fail("never: $what")
    }

    /** Waits for the work the app runs in the background to give [expected]. */
    private fun <T> settles(expected: T, actual: () -> T) {
        repeat(200) { if (actual() == expected) return; AppHost.idle(1); Thread.sleep(10) }
        // Unlike until, the final check is an assertEquals, so a mismatch prints both values.
        assertEquals(expected, actual())
    }

    /**
     * An empty list when the folder is missing, because listFiles then returns null.
     */
    private fun files(folder: String) = File(app.getExternalFilesDir(null), folder).listFiles().orEmpty().toList()

    /**
     * Each row becomes its columns joined by '|', with null as empty text, and the rows are
     * sorted, so comparisons ignore order; for example, a contact gives Ann Lee|+1 555 0100|2.
     */
    private fun rows(uri: Uri, vararg columns: String): List<String> = cr.query(uri, columns, null, null, null)!!.use { c ->
        generateSequence { if (c.moveToNext()) columns.indices.joinToString("|") { c.getString(it) ?: "" } else null }.toList().sorted()
    }

    private fun contact(name: String, number: String) {
        // The raw contact's id is the last path segment of the returned URI; both data rows below
        // point to it.
        val id = cr.insert(RawContacts.CONTENT_URI, contentValuesOf(RawContacts.ACCOUNT_TYPE to "com.google", RawContacts.ACCOUNT_NAME to "me@example.com"))!!.lastPathSegment!!.toLong()
        cr.insert(Data.CONTENT_URI, contentValuesOf(Data.RAW_CONTACT_ID to id, Data.MIMETYPE to StructuredName.CONTENT_ITEM_TYPE, StructuredName.DISPLAY_NAME to name))
        cr.insert(Data.CONTENT_URI, contentValuesOf(Data.RAW_CONTACT_ID to id, Data.MIMETYPE to Phone.CONTENT_ITEM_TYPE, Phone.NUMBER to number, Phone.TYPE to Phone.TYPE_MOBILE))
    }

    private fun sms(address: String, body: String, date: Long, type: Int) =
        cr.insert(Sms.CONTENT_URI, contentValuesOf(Sms.ADDRESS to address, Sms.BODY to body, Sms.DATE to date, Sms.TYPE to type))

    private fun call(number: String, date: Long, type: Int) = cr.insert(Calls.CONTENT_URI,
        contentValuesOf(Calls.NUMBER to number, Calls.DATE to date, Calls.DURATION to 65L, Calls.TYPE to type, Calls.CACHED_NAME to "Ann"))

    private fun event(title: String, start: Long, location: String?) = cr.insert(Events.CONTENT_URI, contentValuesOf(Events.CALENDAR_ID to 1L,
        Events.TITLE to title, Events.DTSTART to start, Events.DTEND to start + 3_600_000, Events.DESCRIPTION to "About $title",
        Events.EVENT_LOCATION to location, Events.EVENT_TIMEZONE to "UTC"))

    /**
     * These column sets are used both to snapshot rows and, in slowBackup, to recognise the
     * backup's query.
     */
    private val phones = arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER, Phone.TYPE)
    private val messages = arrayOf(Sms.ADDRESS, Sms.BODY, Sms.DATE, Sms.TYPE)
    private val calls = arrayOf(Calls.NUMBER, Calls.DATE, Calls.DURATION, Calls.TYPE, Calls.CACHED_NAME)
    private val events = arrayOf(Events.CALENDAR_ID, Events.TITLE, Events.DTSTART, Events.DTEND, Events.DESCRIPTION, Events.EVENT_LOCATION)

    /**
     * Taps [backup] with a slow store: a read of [columns] from [from] off the main thread waits. The backup's dialog
     * stays, and nothing is claimed, until it is written into [folder].
     */
    private fun slowBackup(main: Activity, backup: String, from: Uri, columns: Array<String>, folder: String) {
        // The latch holds the matching reads until countDown; the 20-second limit lets a stuck run
        // still end.
        val open = CountDownLatch(1)
        val store = ShadowContentResolver.getProvider(from)
        // Replaces the authority's provider with a wrapper that passes every call to the original
        // store.
        ShadowContentResolver.registerProviderInternal(from.authority, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? {
                // Only a background query with exactly these columns waits; reads on the main
                // looper and other projections go straight through.
                if (p?.toSet() == columns.toSet() && Looper.myLooper() != Looper.getMainLooper()) open.await(20, TimeUnit.SECONDS)
                return store.query(uri, p, s, a, o)
            }
            override fun getType(uri: Uri) = store.getType(uri)
            override fun insert(uri: Uri, v: ContentValues?) = store.insert(uri, v)
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = store.update(uri, v, s, a)
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = store.delete(uri, s, a)
        })
        tap(main, backup)
        // The progress dialog's text becoming visible marks the start of the backup.
        until("the backup starts") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_progress_dialog_box)?.isShown == true }
        AppHost.idle(3)
        // While the read is held, the dialog must still be showing and there must be no success
        // toast, so success cannot be reported before the data is read.
        assertTrue(ShadowDialog.getLatestDialog().isShowing && !ShadowToast.showedToast("Backup created"))
        open.countDown()
        // After the release, both a non-empty file and the success toast must appear.
        until("a backup is written") { files(folder).any { it.length() > 0 } && ShadowToast.showedToast("Backup created") }
    }

    /** Opens the first backup in "view backups": the viewer shows each of [shown]. */
    private fun viewFirstBackup(main: Activity, vararg shown: String) {
        tap(main, "view backups")
        click(main, R.id.mainView)
        // The viewer fills in from background work, so its text is polled until every expected
        // string is present.
        until("the viewer shows ${shown.toList()}") { main.findViewById<TextView>(R.id.tvFragmentView).text.let { t -> shown.all { it in t } } }
        // The first back leaves the viewer and the second leaves the backup list.
        back(main)
        back(main)
    }

    private fun restoreFirstBackup(main: Activity) {
        tap(main, "Restore backup")
        click(main, R.id.btn_restore_backups_adptr)
        // The toast is checked at once, while the restored rows are awaited separately with
        // settles.
        assertTrue(ShadowToast.showedToast("Backup restored"))
    }

    private fun deleteBackups(main: Activity, folder: String) {
        tap(main, "delete backups")
        yes()
        // Waits until the confirmed delete has removed every file from the folder.
        until("$folder emptied") { files(folder).isEmpty() }
    }

    @Test
    fun contactsBackUpViewShareRestoreAndDelete() {
        val main = home()
        contact("Ann Lee", "+1 555 0100")
        contact("Bob Roy", "555 0101")
        val before = rows(Phone.CONTENT_URI, *phones)
        click(main, R.id.clBtnContactBackup)
        slowBackup(main, "Backup all contacts", Phone.CONTENT_URI, phones, "ContactBackup")

        viewFirstBackup(main, "Ann Lee", "Bob Roy")

        tap(main, "view backups")
        click(main, R.id.floatingActionButton)
        // The share button starts a chooser whose EXTRA_INTENT is the actual send intent carrying
        // the stream URI.
        val chooser = shadowOf(app).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The read grant may be on either intent, so the flags of both are combined before the
        // check.
        assertNotEquals(0, (chooser.flags or send.flags) and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Reading the shared URI through the resolver must give exactly the backup file's text.
        assertEquals(files("ContactBackup")[0].readText(), cr.openInputStream(uri)!!.reader().readText())
        back(main)

        // The contacts are removed so that restore has to bring back the rows captured in before.
        cr.delete(RawContacts.CONTENT_URI, null, null)
        restoreFirstBackup(main)
        settles(before) { rows(Phone.CONTENT_URI, *phones) }
        back(main)

        deleteBackups(main, "ContactBackup")
    }

    @Test
    fun smsBackUpViewDeleteAllAndRestoreAsDefaultSmsApp() {
        val main = home()
        sms("+15550100", "Hi Ann", 1_700_000_000_000, Sms.MESSAGE_TYPE_INBOX)
        sms("+15550101", "Hi Bob", 1_700_000_060_000, Sms.MESSAGE_TYPE_SENT)
        click(main, R.id.clBtnSmsBackup)
        grantSmsRole(main)
        val before = rows(Sms.CONTENT_URI, *messages)
        // The backup's SMS query also asks for _ID, so that column is part of the projection being
        // held.
        slowBackup(main, "Backup all SMS", Sms.CONTENT_URI, messages + Sms._ID, "SmsBackup")

        viewFirstBackup(main, "Hi Ann", "Hi Bob")

        tap(main, "delete all SMS")
        yes()
        // Delete-all runs in the background, so the empty inbox is polled for.
        until("the messages are gone") { rows(Sms.CONTENT_URI, *messages).isEmpty() }

        restoreFirstBackup(main)
        settles(before) { rows(Sms.CONTENT_URI, *messages) }
        back(main)

        deleteBackups(main, "SmsBackup")
    }

    @Test
    fun callLogsBackUpViewWipeRestoreAndDelete() {
        val main = home()
        call("+15550100", 1_700_000_000_000, Calls.INCOMING_TYPE)
        call("+15550101", 1_700_000_060_000, Calls.OUTGOING_TYPE)
        val before = rows(Calls.CONTENT_URI, *calls)
        click(main, R.id.btnCallLogBackup)
        allow(main)
        slowBackup(main, "Backup all Phone Logs", Calls.CONTENT_URI, calls, "PhoneLog")

        viewFirstBackup(main, "+15550100", "+15550101")

        tap(main, "delete all Phone Logs")
        yes()
        until("the call log is wiped") { rows(Calls.CONTENT_URI, *calls).isEmpty() }

        restoreFirstBackup(main)
        settles(before) { rows(Calls.CONTENT_URI, *calls) }
        back(main)

        deleteBackups(main, "PhoneLog")
    }

    @Test
    fun calendarEventsBackUpViewRestoreAndDelete() {
        val main = home()
        event("Standup", 1_700_000_000_000, "Room 1")
        event("Lunch", 1_700_010_000_000, null)
        val before = rows(Events.CONTENT_URI, *events)
        click(main, R.id.clBtnCalenderBackup)
        // The events backup also reads OWNER_ACCOUNT, which is added so the held query matches.
        slowBackup(main, "Backup all events", Events.CONTENT_URI, events + Events.OWNER_ACCOUNT, "CalendarEvents")

        viewFirstBackup(main, "Standup", "Lunch")

        cr.delete(Events.CONTENT_URI, null, null)
        restoreFirstBackup(main)
        settles(before) { rows(Events.CONTENT_URI, *events) }
        back(main)

        deleteBackups(main, "CalendarEvents")
    }

    /** The user leaves a big backup's viewer before it is filled: what was still to be shown is dropped, and the app goes on. */
    @Test
    fun leavingABigCallLogBackupWhileItIsShownDoesNotCrash() {
        val main = home()
        // Writes a 3000-entry call log backup under the file name the app uses, so the viewer has
        // a long list to fill.
        File(app.getExternalFilesDir(null), "PhoneLog").apply { mkdirs() }.resolve(GetFunctionUtils.getFileName("PhoneLog")).writeText(
            List(3000) { """{"name":"Ann","number":"$it","phoneLogType":"1","date":0,"callDuration":"5"}""" }.joinToString(",", "[", "]"))
        click(main, R.id.btnCallLogBackup)
        allow(main)
        tap(main, "view backups")
        val crashes = mutableListOf<Throwable>()
        // Uncaught exceptions on this thread are collected instead of ending the run, so a crash
        // while leaving is checked at the end.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        AppHost.views(main.window.decorView).first { it.id == R.id.mainView && it.isShown }.performClick()
        // Runs at most 50 main-looper tasks, one at a time, and stops once the viewer exists, so
        // the back press comes while filling is still under way.
        repeat(50) { if (main.findViewById<View>(R.id.tvFragmentView) == null) shadowOf(Looper.getMainLooper()).runOneTask() }
        assertNotNull(main.findViewById<View>(R.id.tvFragmentView))
        back(main)
        Thread.currentThread().uncaughtExceptionHandler = null
        assertNull(crashes.firstOrNull())
    }

    @Test
    fun contactsListShowsAndFiltersTheContacts() {
        // The contacts exist before home(), so they are there when the list first loads.
        contact("Ann Lee", "+1 555 0100")
        contact("Bob Roy", "555 0101")
        contact("Dana Fox", "555 0102")
        val main = home()
        // Opens the contacts screen through its drawer menu item directly.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.Contacts, 0)
        AppHost.idle()
        until("the list is shown") { AppHost.texts(main).containsAll(listOf("Ann Lee", "Bob Roy", "Dana Fox")) }
        // The query "an" must keep Ann Lee and Dana Fox and drop Bob Roy; "Ann Lee" only matches
        // if case is ignored.
        main.findViewById<SearchView>(R.id.searchView).setQuery("an", false)
        until("the list is filtered") { AppHost.texts(main).let { "Ann Lee" in it && "Dana Fox" in it && "Bob Roy" !in it } }
    }

    private fun destination(main: Activity) =
        androidx.navigation.Navigation.findNavController(main, R.id.nav_host_fragment_content_main).currentDestination!!.id

    @Test
    fun smsCardAsksForTheDefaultSmsRoleUnlessHeld() {
        val main = home()
        click(main, R.id.clBtnSmsBackup)
        // Declining leaves the user on home_frag, and accepting opens nav_home; once the role is
        // held, the card goes straight there.
        grantSmsRole(main, ok = false)
        assertEquals(R.id.home_frag, destination(main))
        click(main, R.id.clBtnSmsBackup)
        grantSmsRole(main)
        assertEquals(R.id.nav_home, destination(main))
        back(main)
        click(main, R.id.clBtnSmsBackup)
        assertEquals(R.id.nav_home, destination(main))
    }

    @Test
    fun withNothingToBackUpEachScreenSaysSo() {
        val main = home()
        // Each triple is a card, its backup button, and the toast it shows when there is nothing
        // to back up.
        for ((card, backup, empty) in listOf(
            Triple(R.id.clBtnContactBackup, "Backup all contacts", "No contacts found"),
            Triple(R.id.clBtnSmsBackup, "Backup all SMS", "No messages found"),
            Triple(R.id.btnCallLogBackup, "Backup all Phone Logs", "No call logs found"),
            Triple(R.id.clBtnCalenderBackup, "Backup all events", "No events found"))) {
            click(main, card)
            // The SMS screen needs the role and the call log screen needs the permission before
            // they open.
            if (card == R.id.clBtnSmsBackup) grantSmsRole(main)
            if (card == R.id.btnCallLogBackup) allow(main)
            tap(main, backup)
            until(empty) { ShadowToast.getTextOfLatestToast() == empty }
            tap(main, "Restore backup")
            assertEquals("No backup file found", ShadowToast.getTextOfLatestToast())
            // Only SMS and call logs have delete-all; with nothing present, it shows the same
            // empty toast.
            if (card == R.id.clBtnSmsBackup || card == R.id.btnCallLogBackup) {
                tap(main, if (card == R.id.clBtnSmsBackup) "delete all SMS" else "delete all Phone Logs")
                assertEquals(empty, ShadowToast.getTextOfLatestToast())
            }
            back(main)
        }
        // No screen may leave a file behind when there was nothing to save.
        assertTrue(listOf("ContactBackup", "SmsBackup", "PhoneLog", "CalendarEvents").all { files(it).isEmpty() })
    }

    @Test
    fun restoreAddsWhatIsMissingOnceAndKeepsWhatIsThere() {
        // The repository is built directly from its collaborators, so restore can be tested
        // without any screens.
        val repo = AppRepository(ContactJson(), FetchCalenderEvents(), FetchContactList(), PhoneLog(),
            AppPrefs(app.getSharedPreferences("prefs", 0)), SmsBackup())
        holdSmsRole()
        sms("+15550100", "Hi Ann", 1_700_000_000_000, Sms.MESSAGE_TYPE_INBOX)
        sms("+15550101", "Hi Bob", 1_700_000_060_000, Sms.MESSAGE_TYPE_SENT)
        call("+15550100", 1_700_000_000_000, Calls.INCOMING_TYPE)
        call("+15550101", 1_700_000_060_000, Calls.OUTGOING_TYPE)
        event("Standup", 1_700_000_000_000, "Room 1")
        event("Lunch", 1_700_010_000_000, "Canteen")
        val dir = File(app.getExternalFilesDir(null), "all").apply { mkdirs() }
        // All three backups share one folder; restore tells them apart by the part of each name
        // before ':'.
        repo.saveSmsJsonFile(dir, cr)
        repo.savePhoneLogJsonFile(dir, cr)
        repo.saveCalenderEventsJsonFile(dir, app, cr)
        fun snapshot() = listOf(rows(Sms.CONTENT_URI, *messages), rows(Calls.CONTENT_URI, *calls), rows(Events.CONTENT_URI, *events))
        fun restore() = dir.listFiles()!!.forEach {
            // Any file not named SmsBackup or PhoneLog is treated as an events backup.
            when (it.name.substringBefore(':')) {
                "SmsBackup" -> repo.restoreSmsBackup(it.path, cr)
                "PhoneLog" -> repo.restorePhoneLog(it.path, cr)
                else -> repo.restoreEvents(app, it.path, cr)
            }
        }
        val backedUp = snapshot()
        restore()
        // Restoring onto the same data must change nothing.
        assertEquals(backedUp, snapshot())

        // The phone has since lost them and holds new ones (or it is another phone): the backup's are added, once.
        listOf(Sms.CONTENT_URI, Calls.CONTENT_URI, Events.CONTENT_URI).forEach { cr.delete(it, null, null) }
        sms("+15550102", "Hi Cy", 1_700_000_120_000, Sms.MESSAGE_TYPE_INBOX)
        call("+15550102", 1_700_000_120_000, Calls.MISSED_TYPE)
        event("Review", 1_700_020_000_000, "Room 2")
        val fresh = snapshot()
        restore()
        // The second restore checks for duplicates: it must add nothing more.
        restore()
        // Each table is expected to hold its backed-up rows plus the one new row, sorted as rows
        // sorts them; for SMS, that is Hi Ann, Hi Bob and Hi Cy, once each.
        assertEquals(backedUp.zip(fresh) { a, b -> (a + b).sorted() }, snapshot())
    }
}
