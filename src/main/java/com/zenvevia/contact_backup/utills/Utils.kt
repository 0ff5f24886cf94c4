/*
 * Helpers for the backup screens, most of them choosing a view-model call from one of four string
 * keys: "SmsBackup", "PhoneLogBackup", "ContactBackup" or "CalenderBackup". Backup files sit in
 * per-type folders under the app's external files directory. getFilePath creates these folders on
 * demand, and getBackupFiles and hasBackupFiles both go through it. Deletion starts at
 * deleteBackupSelection, which shows deleteDialog; its Yes button hands the type, key and path
 * back through DeleteDialogInterface, and deleteDialogSelection takes that same type and key. The
 * two var fields are process-wide mutable state. A key outside the four matches no branch and does
 * nothing, except that setSelectionAdapter then returns an empty list.
 */
package com.zenvevia.contact_backup.utills

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.CalendarContract
import android.provider.Telephony
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.ui.backup_file_screens.backup_restore_fragment.ViewBackupFragmentViewModel
import com.zenvevia.contact_backup.ui.backup_file_screens.contact_list_fragment.ContactListFragmentViewModel
import com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment.SelectionFragmentViewModel
import com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment.model.SelectionModel
import com.zenvevia.contact_backup.ui.interfaces.DeleteDialogInterface
import com.zenvevia.contact_backup.ui.main_screen_activity.MainActivity
import com.google.android.material.snackbar.Snackbar
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A Kotlin object has a single instance, so its fields are shared by every caller for the life of
 * the process.
 */
object Utils {
    /**
     * No method here reads or writes either flag. A value set from one screen is seen by all
     * others until the process ends.
     */
    var isRefreshed = true
    var isConnectionEstablish = false
    /**
     * A Toast needs a thread with a Looper. That is why deleteDialogSelection switches to
     * Dispatchers.Main before it calls this from a coroutine.
     */
    fun showToast(context: Context, msg: String) { with(context) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }}

    //get file path
    fun getFilePath(context: Context, folderName: String): File {
        // getExternalFilesDir(null) is the app-specific external folder, which the platform
        // removes along with the app.
        val contextWrapper = ContextWrapper(context)
        val directory: String =
            contextWrapper.getExternalFilesDir(null).toString()
        val file = File(
            directory,
            folderName
        )
        // mkdir creates only this last level, so a folderName with slashes needs its parent
        // folders to exist already. The File is returned whether or not it was just created.
        if (!file.exists()) {
            file.mkdir()
        }
        return file
    }

    /**
     * Builds a one-off dialog around a custom layout. Yes dismisses the dialog first and then
     * passes type, fragType and filePath through unchanged to btnYesDelete, so the handler runs
     * with the dialog already closed. No calls btnNoDelete and then cancels the dialog.
     */
    fun deleteDialog(
        context: Context,
        deleteDialogInterface: DeleteDialogInterface,
        type: String,
        fragType: String,
        filePath: File,
    ) { with(context) {
        val layoutInflater = LayoutInflater.from(this)
        // With a null root, the layout params of the XML root are dropped; the dialog's size is
        // set on its window below instead.
        val deleteDialogView = layoutInflater.inflate(R.layout.delete_dialog_content, null)

        val dialog = AlertDialog.Builder(this).create()
        dialog.setView(deleteDialogView)


        deleteDialogView.findViewById<TextView>(R.id.btnYesDeleteDialog)
            .setOnClickListener {
                dialog.dismiss()
                deleteDialogInterface.btnYesDelete(type, fragType, filePath)
            }
        deleteDialogView.findViewById<TextView>(R.id.btnNoDeleteDialog)
            .setOnClickListener {
                deleteDialogInterface.btnNoDelete()
                dialog.cancel()

            }
        // WRAP_CONTENT on both axes sizes the window to the inflated layout rather than to the
        // default dialog width.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background lets the layout draw its own shape instead of sitting on
        // the default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }}

    //------- delete backup file -------
    fun deleteBackupSelection(
        context: Context,
        deleteDialogInterface: DeleteDialogInterface,
        interfaceType: String,
        fragType: String,
        filePath: File,

        ) { with(context) {
        // Each branch passes the matched key itself as fragType, so for the four known keys this
        // acts like calling deleteDialog directly. For example, "PhoneLogBackup" gives a dialog
        // whose Yes calls btnYesDelete(interfaceType, "PhoneLogBackup", filePath). Any other key
        // shows no dialog.
        when (fragType) {
            "SmsBackup" -> {
                deleteDialog(this,
                    deleteDialogInterface,
                    interfaceType,
                    "SmsBackup",
                    filePath
                )
            }

            "PhoneLogBackup" -> {
                deleteDialog(this,
                    deleteDialogInterface,
                    interfaceType,
                    "PhoneLogBackup",
                    filePath

                )
            }

            "ContactBackup" -> {
                deleteDialog(this,
                    deleteDialogInterface,
                    interfaceType,
                    "ContactBackup",
                    filePath
                )
            }

            "CalenderBackup" -> {
                deleteDialog(this,
                    deleteDialogInterface,
                    interfaceType,
                    "CalenderBackup",
                    filePath
                )
            }
        }
    }}

    //----- Backup button click -------------
    fun btnBackup(
        context: Context,
        requireActivity: FragmentActivity,
        viewModelContactList: ContactListFragmentViewModel,
        viewModelSelectionModel: SelectionFragmentViewModel,
        file: File,
        selectionFragType: String,
        mContext: Context,
    ) { with(context) {
        // One progress dialog is made per click and passed to whichever save call the key selects.
        // contentResolver below comes from context through the with block. mContext is passed
        // separately to the view model.
        val customProgressDialog = CustomProgressDialog()
        when (selectionFragType) {

            "SmsBackup" -> {
                // SMS backups go into the "SmsBackup" folder, which is created here if missing.
                val fileSms = getFilePath(this, "SmsBackup")
                viewModelSelectionModel.saveSmsJson(
                    fileSms,
                    mContext,
                    contentResolver,
                    customProgressDialog
                )
            }

            "PhoneLogBackup" -> {
                // The folder names differ from the selection keys: phone logs go to "PhoneLog" and
                // calendar events to "CalendarEvents".
                val filePhoneLog = getFilePath(this, "PhoneLog")
                viewModelSelectionModel.savePhoneLogJson(
                    filePhoneLog,
                    mContext,
                    contentResolver,
                    customProgressDialog
                )
            }

            "ContactBackup" -> {
                // The permission request returns before the user answers, so the contact fetch
                // below starts right away.
                requestPermission(this, requireActivity)
                // The observer is tied to the activity's lifecycle, so it stays registered until
                // that activity is destroyed. Every list it receives while active triggers its own
                // save. The cast always succeeds because FragmentActivity is a LifecycleOwner.
                viewModelContactList.fetchContactList(contentResolver)
                    .observe((requireActivity as LifecycleOwner)) { contactList ->
                        if (contactList.isEmpty()) {
                            showToast(this,
                                getString(R.string.empty_contact_list_msg)
                            )
                        } else {
                            // Contacts are written to the caller's file, not to a folder from
                            // getFilePath as the other three types are.
                            viewModelSelectionModel.saveJsonFile(
                                file.absoluteFile, contactList, mContext, customProgressDialog
                            )
                        }

                    }

            }

            "CalenderBackup" -> {
                // Calendar backups use the "CalendarEvents" folder, created here if missing.
                val fileCalenderEvent = getFilePath(this, "CalendarEvents")
                viewModelSelectionModel.saveEventJson(
                    fileCalenderEvent,
                    mContext,
                    contentResolver,
                    customProgressDialog
                )
            }
        }
    }}

    /**
     * The pattern comes from a string resource, with the default locale and time zone. A new
     * formatter per call avoids sharing SimpleDateFormat, which is not thread-safe. format accepts
     * the Long as milliseconds since the epoch, so 0 formats as the epoch start in the device's
     * zone.
     */
    fun convertTimeToFormat(millisecond: Long, context: Context): String {
        val dateFormat = SimpleDateFormat(context.getString(R.string.date_format))
        return dateFormat.format(millisecond)
    }

    /**
     * The keys are the same ones used for backup. Contacts get the Context, calendar events get
     * both the Context and the resolver, and the other two get only the resolver. filePath is a
     * String here, unlike the File taken elsewhere.
     */
    fun restore(
        context: Context,
        fragType: String,
        viewModel: ViewBackupFragmentViewModel,
        filePath: String
    ) { with(context) {
        when (fragType) {
            "SmsBackup" -> {
                viewModel.restoreSmsBackup(contentResolver, filePath)
            }

            "PhoneLogBackup" -> {
                viewModel.restorePhoneLog(contentResolver, filePath)
            }

            "ContactBackup" -> {
                viewModel.fetchAndRestoreContactJson(filePath, this)
            }

            "CalenderBackup" -> {
                viewModel.restoreEvents(this, filePath, contentResolver)
            }
        }
    }}

    // run the action on the UI thread while the fragment is attached
    fun runOnUiThread(fragment: Fragment?, action: () -> Unit) { with(fragment) {
        // A null or detached fragment drops the action without running it. activity?.runOnUiThread
        // runs the action at once when already on the UI thread, and otherwise posts it.
        if (this == null) return
        if (!isAdded) return // Fragment not attached to an Activity
        activity?.runOnUiThread(action)
    }}

    //------- set toolbar title -----
    fun setToolbarTitle(actionType: String, requireActivity: FragmentActivity) {
        // Only "1" selects the view title; every other value, including an empty string, gives the
        // restore title. The activity must be an AppCompatActivity or the cast throws.
        if (actionType == "1") {
            (requireActivity as AppCompatActivity).supportActionBar?.setTitle(requireActivity.getString(R.string.view_backup_title))
        } else {
            (requireActivity as AppCompatActivity).supportActionBar?.setTitle(
                requireActivity.getString(R.string.restore_backup_title)
            )
        }

    }

    //------ check calendar event uri --------
    fun getCalendarUriBase(context: Context): Uri {
        // Devices at API 7 or lower get the old calendar URI and all later ones the new; both
        // strings come from resources.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
            Uri.parse(context.getString(R.string.calendar_event_uri_old))

        } else {
            Uri.parse(context.getString(R.string.calendar_event_uri_new))

        }
    }

    // ------ permission request --------
    fun requestPermission(context: Context, activity: FragmentActivity) { with(context) {
        // From API 33 the three media permissions take the place of the storage pair; the branches
        // otherwise match. PermissionX returns at once and runs these callbacks later, after the
        // user answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(activity)
                .permissions(
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS,
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ).onExplainRequestReason { scope, deniedList ->
                    val message = getString(R.string.permission_request_explain_msg)
                    val positiveText = getString(R.string.ok)
                    val negativeText = getString(R.string.cancel)
                    // The reason dialog lists the permissions that were just denied and lets the
                    // user ask again.
                    scope.showRequestReasonDialog(
                        deniedList, message, positiveText, negativeText
                    )
                }.onForwardToSettings { scope, deniedList ->
                    val message = getString(R.string.permission_denied_msg)
                    val positiveText = getString(R.string.ok)
                    val negativeText = getString(R.string.cancel)
                    // This runs for permissions the system will no longer prompt for, offering a
                    // jump to the app's settings.
                    scope.showForwardToSettingsDialog(
                        deniedList, message, positiveText, negativeText
                    )
                }.request { allGranted, _, _ ->
                    if (allGranted) {
                        // Only the consent screen moves on to MainActivity; inside MainActivity
                        // the caller carries on.
                        if (activity !is MainActivity) {
                            // finish() follows startActivity so that Back does not return to the
                            // consent screen.
                            startActivity(Intent(this, MainActivity::class.java))
                            activity.finish()
                        }
                    } else {
                        // A denial of any permission in the set shows this toast and goes no
                        // further.
                        showToast(this, getString(R.string.permission_setting_msg))
                    }
                }
        } else {
            // Below API 33, read and write external storage are requested instead of the media
            // permissions.
            PermissionX.init(activity).permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).onExplainRequestReason { scope, deniedList ->
                val message = getString(R.string.permission_request_explain_msg)
                val positiveText = getString(R.string.ok)
                val negativeText = getString(R.string.cancel)
                scope.showRequestReasonDialog(
                    deniedList, message, positiveText, negativeText
                )
            }.onForwardToSettings { scope, deniedList ->
                val message = getString(R.string.permission_denied_msg)
                val positiveText = getString(R.string.ok)
                val negativeText = getString(R.string.cancel)
                scope.showForwardToSettingsDialog(
                    deniedList, message, positiveText, negativeText
                )
            }.request { allGranted, _, _ ->
                if (allGranted) {
                    // Same hand-off as the API 33 branch: outside MainActivity, a full grant opens
                    // it and closes the current activity.
                    if (activity !is MainActivity) {
                        startActivity(Intent(this, MainActivity::class.java))
                        activity.finish()
                    }
                } else {
                    showToast(this, getString(R.string.permission_setting_msg))
                }
            }
        }

    }}

    // check permission
    fun checkStoragePermission(context: Context): Boolean { with(context) {
        // Returns true only when every checked permission is granted; the && chain stops at the
        // first one missing. From API 33 that is nine checks: contacts read and write, read
        // calendar, the three media permissions, fine location, and call log read and write. The
        // older branch has eight, with the storage pair in place of the media permissions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (ContextCompat.checkSelfPermission(
                this, android.Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this, android.Manifest.permission.WRITE_CONTACTS
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this, android.Manifest.permission.READ_CALENDAR
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this, Manifest.permission.READ_MEDIA_VIDEO
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this, Manifest.permission.READ_MEDIA_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this, Manifest.permission.READ_MEDIA_IMAGES
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED) &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_CALL_LOG
            ) == PackageManager.PERMISSION_GRANTED

        } else {
            (ContextCompat.checkSelfPermission(
                this, android.Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this, android.Manifest.permission.WRITE_CONTACTS
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this, android.Manifest.permission.READ_CALENDAR
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this, Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED) &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_CALL_LOG
            ) == PackageManager.PERMISSION_GRANTED
        }
    }}

    // check calendar events exist or not
    fun isEventInCal(
        id: String, title: String, dateStart: String, contentResolver: ContentResolver
    ): Boolean {
        // The match is exact on all three columns, passed as bound arguments, so titles containing
        // quotes need no escaping. dateStart must be the milliseconds as a string. For example, id
        // "1", title "Meeting" and dateStart "5000" match only a row with exactly those values.
        val cursorCal = contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            arrayOf(
                CalendarContract.Events.CALENDAR_ID,
                CalendarContract.Events.TITLE,
                CalendarContract.Events.DTSTART
            ),
            "((${CalendarContract.Events.CALENDAR_ID} = ?) AND (${CalendarContract.Events.TITLE} = ?) " + "AND (${CalendarContract.Events.DTSTART} = ?))",
            arrayOf(id, title, dateStart),
            null
        )
        // moveToFirst is true when the query returned at least one row, and use closes the cursor
        // either way. A null cursor from the provider throws here.
        return cursorCal!!.use { it.moveToFirst() }
    }

    fun deleteDialogSelection(
        context: Context,
        type: String,
        fragType: String,
        filePath: File,
        viewModel: SelectionFragmentViewModel
    ) { with(context) {
        // "backup" deletes files on disk, "contact" removes data from the device's providers
        // through the view model, and any other type does nothing. All four file branches behave
        // the same.
        if (type == "backup") {
            when (fragType) {
                "SmsBackup" -> {
                    // Each delete removes only the filePath it was given, which may itself be a
                    // file or a folder.
                    // The deletion runs on IO in a scope not tied to any lifecycle, so it finishes
                    // even if the screen closes. The toast switches back to Main because a Toast
                    // needs the main looper.
                    CoroutineScope(Dispatchers.IO).launch {
                        // deleteRecursively removes a single file, or a folder together with
                        // everything inside it.
                        filePath.deleteRecursively()
                        withContext(Dispatchers.Main) {
                            // The toast text is a literal, not a string resource.
                            showToast(context, "file deleted")
                        }
                    }
                }

                "PhoneLogBackup" -> {
                    CoroutineScope(Dispatchers.IO).launch {
                        filePath.deleteRecursively()
                        withContext(Dispatchers.Main) {
                            showToast(context, "file deleted")
                        }
                    }
                }

                "ContactBackup" -> {
                    CoroutineScope(Dispatchers.IO).launch {
                        filePath.deleteRecursively()
                        withContext(Dispatchers.Main) {
                            showToast(context, "file deleted")
                        }
                    }.invokeOnCompletion {
                    }
                }

                "CalenderBackup" -> {
                    CoroutineScope(Dispatchers.IO).launch {
                        filePath.deleteRecursively()
                        withContext(Dispatchers.Main) {
                            showToast(context, "file deleted")
                        }
                    }
                }
            }
        } else if (type == "contact") {
            // Each toast here is shown as soon as the view-model call returns on the calling
            // thread. It is not tied to when the deletion itself finishes.
            when (fragType) {
                "SmsBackup" -> {
                    viewModel.deleteSms(contentResolver)
                    showToast(this, getString(R.string.delete_all_sms_msg))
                }

                "PhoneLogBackup" -> {
                    viewModel.deletePhoneLogs(contentResolver)
                    showToast(this, getString(R.string.delete_all_logs_msg))
                }

                "ContactBackup" -> {
                    // Contacts are deleted through the Context; the other three types use only the
                    // resolver.
                    viewModel.deleteAllContacts(this)
                    showToast(this, getString(R.string.delete_all_contact_msg))
                }

                "CalenderBackup" -> {
                    viewModel.deleteAllEvents(contentResolver)
                    showToast(this, getString(R.string.delete_all_events_msg))
                }

            }
        }
    }}

    //---- set toolbar selection ----
    fun setToolbarTitleSelection(actionType: String, requireActivity: FragmentActivity) {
        // Sets the toolbar to the title for the data type. An unknown key leaves the current title
        // unchanged.
        when (actionType) {
            "SmsBackup" -> {
                (requireActivity as AppCompatActivity).supportActionBar?.setTitle(
                    requireActivity.getString(R.string.sms_title)
                )
            }

            "PhoneLogBackup" -> {
                (requireActivity as AppCompatActivity).supportActionBar?.setTitle(
                    requireActivity.getString(R.string.phone_log_title)
                )
            }

            "ContactBackup" -> {
                (requireActivity as AppCompatActivity).supportActionBar?.setTitle(
                    requireActivity.getString(R.string.contacts)
                )
            }

            "CalenderBackup" -> {
                (requireActivity as AppCompatActivity).supportActionBar?.setTitle(
                    requireActivity.getString(R.string.events)
                )
            }

        }

    }

    /**
     * Pairs the text at each index with the colour at the same index of listBtnColor(), which is
     * fetched again on every step. The colour list must be at least as long as the text list. For
     * example, texts [A, B] with colours [c0, c1, c2] give [(c0, A), (c1, B)].
     */
    fun setSelectionAdapter(
        btnClickType: String,
        selectionFragmentViewModel: SelectionFragmentViewModel
    ): ArrayList<SelectionModel> {
        val list = ArrayList<SelectionModel>()
        when (btnClickType) {
            "SmsBackup" -> {
                selectionFragmentViewModel.listBtnTextSms().forEachIndexed { index, i ->
                    list.add(SelectionModel(selectionFragmentViewModel.listBtnColor()[index], i))
                }
            }

            "PhoneLogBackup" -> {
                selectionFragmentViewModel.listBtnTextPhoneLog().forEachIndexed { index, i ->
                    list.add(SelectionModel(selectionFragmentViewModel.listBtnColor()[index], i))
                }
            }

            "ContactBackup" -> {
                selectionFragmentViewModel.listBtnTextContact().forEachIndexed { index, i ->
                    list.add(SelectionModel(selectionFragmentViewModel.listBtnColor()[index], i))
                }
            }

            "CalenderBackup" -> {
                selectionFragmentViewModel.listBtnTextCalender().forEachIndexed { index, i ->
                    list.add(SelectionModel(selectionFragmentViewModel.listBtnColor()[index], i))
                }
            }
        }
        return list
    }

    //--- check sim card is available or not ----
    fun isSIMInserted(context: Context): Boolean {
        // Every state other than SIM_STATE_ABSENT counts as inserted, including unknown, locked
        // and not-ready states.
        val tm =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return TelephonyManager.SIM_STATE_ABSENT != tm.simState
    }


    /**
     * walkTopDown visits the folder and all its subfolders in pre-order, and only non-directories
     * are kept. Files in nested folders are therefore included, and an empty or newly created
     * folder gives an empty list.
     */
    fun getBackupFiles(context: Context, folderName: String): ArrayList<File> {
        val files = arrayListOf<File>()
        getFilePath(context, folderName).walkTopDown().iterator().forEach {
            if (!it.isDirectory) {
                files.add(it)
            }
        }
        return files
    }

    // check the backup folder has files, show a message if not
    fun hasBackupFiles(
        context: Context,
        folderName: String,
    ): Boolean { with(context) {
        // Both checks count the folder's direct entries, so a folder holding only empty subfolders
        // still counts as having backups. getFilePath creates the folder if it is missing.
        if (getFilePath(this, folderName).listFiles().size != 0) {
            if (!getFilePath(this, folderName).listFiles()
                    .isNullOrEmpty()
            ) {
                return true
            }
        }
        // When there are no entries the user sees this toast, and the caller gets false.
        showToast(this,
            getString(R.string.no_backup_file_found_msg)
        )
        return false
    }}

    /**
     * From API 29, RoleManager asks the user for the SMS role. Older versions use the Telephony
     * change-default intent with this app's package name. The outcome arrives through the callback
     * of the launcher the caller registered.
     */
    fun setDefaultApp(activity: Activity, resultLauncher: ActivityResultLauncher<Intent>) { with(activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val roleManager = getSystemService(RoleManager::class.java)
            val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS)
            resultLauncher.launch(intent)
        } else {
            val intent = Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
            intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, packageName)
            resultLauncher.launch(intent)
        }
    }}

    /**
     * Picks only the largest whole unit and truncates by integer division. For example, 3725 gives
     * "1" with the hour suffix, 125 gives "2" with the minutes suffix, and 59 gives "59" with the
     * seconds suffix. A negative value falls through to the seconds case.
     */
    fun secondsToTime(context: Context, sec: Long): String { with(context) {
        return if (sec >= 3600) {
            "${sec / 3600}${getString(R.string.hour)}"
        } else if (sec >= 60) {
            "${sec / 60}${getString(R.string.minutes)}"
        } else {
            "$sec${getString(R.string.sec)}"
        }
    }}

    /**
     * Returns null instead of calling findNavController on a fragment that is not added, so
     * callers must handle a null result.
     */
    fun findNavControllerSafely(fragment: Fragment): NavController? { with(fragment) {
        return if (isAdded) {
            findNavController()
        } else {
            null
        }
    }}

    /**
     * A short Snackbar with white text on a red background.
     */
    fun snackBar(view: View,snackMsg:String) {
        Snackbar.make(view, snackMsg, Snackbar.LENGTH_SHORT).setTextColor(Color.WHITE)
            .setBackgroundTint(Color.RED).show()
    }

    // ----------- check app install reference ---------
    fun verifyInstallerId(context: Context): Boolean {
        // A list with valid installers package name
        val validInstallers: List<String> =
            ArrayList(listOf("com.android.vending", "com.google.android.feedback"))
        // To get the package name of the installed package
        val installer = context.packageManager.getInstallerPackageName(context.packageName)
        // A null installer, as for an app installed outside any store, gives false, as does any
        // package name not in the two-entry list.
        return installer != null && validInstallers.contains(installer)
    }

}
