/*
 * Gathers and restores a phone's contacts, calendar events, call logs and SMS, and moves files
 * between two devices over a TCP socket. Backup methods read the providers through injected
 * helpers and write JSON or vCard files. Restore methods read those files back, and the delete
 * methods clear the matching providers. Media, document, backup-folder and app lists come from
 * MediaStore, the file system and PackageManager. sendFile and receiveData are the two ends of one
 * protocol: a serialized header followed by raw file bytes. Both report progress and outcome
 * through AppPrefs values, which the SharedPreferenceLiveData getters expose to observers.
 */
package com.zenvevia.contact_backup.data.repos

import android.app.Activity
import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.OperationApplicationException
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.RemoteException
import android.preference.PreferenceManager
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.MediaStore
import android.provider.Telephony
import android.util.Log
import android.webkit.MimeTypeMap
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.data.local.prefs.AppPrefs
import com.zenvevia.contact_backup.data.local.prefs.pref_utiles.SharedPreferenceLiveData
import com.zenvevia.contact_backup.ui.backup_file_screens.contact_list_fragment.model.ContactModel
import com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment.model.CalenderEventModel
import com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment.model.PhoneLogModel
import com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment.model.SmsModel
import com.zenvevia.contact_backup.ui.transfer_file_screens.files_sending_waiting_screen.waiting_enum.FileResponseEnum
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_select_fragment.model.PackageListModel
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.model.SenderFileModel
import com.zenvevia.contact_backup.utills.ContactJson
import com.zenvevia.contact_backup.utills.FetchCalenderEvents
import com.zenvevia.contact_backup.utills.FetchContactList
import com.zenvevia.contact_backup.utills.GetFunctionUtils
import com.zenvevia.contact_backup.utills.PhoneLog
import com.zenvevia.contact_backup.utills.SmsBackup
import com.zenvevia.contact_backup.utills.Utils
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import ezvcard.Ezvcard
import ezvcard.VCard
import ezvcard.parameter.TelephoneType
import org.json.JSONArray
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.ObjectStreamClass
import java.io.OutputStream
import java.io.WriteAbortedException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

/**
 * Apart from saveLookupKey this class holds no mutable state, and every Context or ContentResolver
 * comes in as an argument, so callers choose the thread that runs the provider queries and socket
 * work.
 */
class AppRepository @Inject constructor(
    private val contactJson: ContactJson,
    private val fetchCalenderEvents: FetchCalenderEvents,
    private val fetchContactList: FetchContactList,
    private val phoneLog: PhoneLog,
    private val prefs: AppPrefs,
    private val smsBackup: SmsBackup
) {

    /**
     * Lookup keys that isDuplicate tests against; the membership test is a linear scan of the
     * list.
     */
    private var saveLookupKey = ArrayList<String>()

    fun getContactList(
        contentResolver: ContentResolver
    ): ArrayList<ContactModel> {
        return fetchContactList.getListOfContacts(contentResolver)
    }

    fun fetchAndRestoreContactJson(
        context: Context,
        filePath: String,
    ) {
        contactJson.importContactsInPhone(
            filePath, context
        )
    }

    fun deleteAllContacts(
        context: Context
    ) {
        try {
            val contentResolver = context.contentResolver
            // The second delete goes through a URI flagged CALLER_IS_SYNCADAPTER, so the contacts
            // provider removes raw contacts outright instead of only marking them deleted for a
            // later sync.
            val rawContactUri = ContactsContract.RawContacts.CONTENT_URI.buildUpon()
                .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build()
            val ops = ArrayList<ContentProviderOperation>()
            // The selection _id > -1 matches every raw contact row.
            ops.add(
                ContentProviderOperation.newDelete(ContactsContract.RawContacts.CONTENT_URI)
                    .withSelection("_id>? ", arrayOf("-1")).build()
            )
            ops.add(
                ContentProviderOperation.newDelete(rawContactUri).withSelection("_id>? ", arrayOf("-1"))
                    .build()
            )
            // applyBatch runs the two deletes in order. A failure from the batch, or any
            // RuntimeException around it, is printed and swallowed, so the method returns normally
            // either way.
            try {
                contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
            } catch (e: RemoteException) {
                e.printStackTrace()
            } catch (e: OperationApplicationException) {
                e.printStackTrace()
            }
        } catch (exception: RuntimeException) {
            exception.printStackTrace()
        }

    }

    fun fetchEventList(
        context: Context,
        contentResolver: ContentResolver,
    ): ArrayList<CalenderEventModel> {
        val tempArray = ArrayList<CalenderEventModel>()
        tempArray.clear()
        // Copies the helper's result into a fresh ArrayList that the caller owns.
        fetchCalenderEvents.readCalendarEvent(context, contentResolver).forEach {
            tempArray.add(it)
        }
        return tempArray
    }


    /**
     * Live view of the count of received files, stored as a decimal string that receiveData
     * updates while it writes each file.
     */
    fun getReceivedFilesNum(): SharedPreferenceLiveData<String> {
        return prefs.getFileReceiveSuccess()
    }

    /**
     * Live view of the send outcome, holding FileResponseEnum text written by sendFile or
     * saveSendSuccessCheck.
     */
    fun checkFileSendSuccess(): SharedPreferenceLiveData<String> {
        return prefs.getFileSendSuccess()
    }

    fun fetchAudio(context: Context): ArrayList<SenderFileModel> {
        val audioArray = ArrayList<SenderFileModel>()
        // The Images DATA constant is the same _data path column that audio and video rows carry,
        // and it is the only projected column, hence index 0 below.
        val projection = arrayOf(MediaStore.Images.ImageColumns.DATA)
        val c = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            null
        )
        // A null cursor leaves the list empty; otherwise each row becomes an unselected
        // SenderFileModel.
        c?.let { cursor ->
            while (cursor.moveToNext()) {
                audioArray.add(
                    SenderFileModel(File(cursor.getString(0)), false)
                )
            }
        }
        return audioArray
    }

    fun fetchBackupFiles(context: Context, folderName: String): ArrayList<SenderFileModel> {
        val backupFilesArray = ArrayList<SenderFileModel>()
        val folder = Utils.getFilePath(context, folderName)
        // walkTopDown visits the folder and every nested folder, and only non-directories are
        // kept, so the files in subfolders are flattened into one list.
        folder.walkTopDown().forEach { file ->
            if (!file.isDirectory) {
                backupFilesArray.add(SenderFileModel(file, false))
            }
        }
        return backupFilesArray

    }

    fun fetchDocuments(context: Context): ArrayList<SenderFileModel> {
        // Each extension is turned into its MIME type and queried on its own, so this runs one
        // MediaStore query per entry.
        val types = arrayOf("doc", "docx", "ppt", "pptx", "xls", "xlsx", "txt", "pdf", "json")
        val docFileArray = ArrayList<SenderFileModel>()
        for (i in types.indices) {
            // VOLUME_EXTERNAL exists from API 29; older versions pass the literal volume name
            // external.
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
            } else {
                MediaStore.Files.getContentUri("external")
            }
            val extension = types[i]
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            val selectionArgs = arrayOf(type)
            // The try sits inside the loop, so an exception for one type is printed and the
            // remaining types are still queried.
            try {
                val cursor = context.contentResolver.query(uri, null, "mime_type=?", selectionArgs, null)
                while (cursor!!.moveToNext()) {
                    val documentFile = SenderFileModel(
                        File(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))),
                        false
                    )
                    docFileArray.add(documentFile)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return docFileArray
    }

    fun fetchImages(
        context: Context
    ): ArrayList<SenderFileModel> {
        val imageArray = ArrayList<SenderFileModel>()
        val projection = arrayOf(MediaStore.Images.ImageColumns.DATA)
        val c = context.contentResolver.query(
            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            null
        )
        c?.let { cursor ->
            while (cursor.moveToNext()) {
                imageArray.add(
                    SenderFileModel(File(cursor.getString(0)), false)
                )
            }

        }
        return imageArray
    }

    fun fetchInstalledApps(context: Context): ArrayList<PackageListModel> {
        val packageArray = ArrayList<PackageListModel>()
        // Every installed package is listed, and TransferFileUtils.isSystemApp then drops system
        // apps; each kept entry starts unselected.
        val packageList = context.packageManager.getInstalledPackages(PackageManager.GET_META_DATA)
        packageList.forEach { packageData ->
            if (!TransferFileUtils.isSystemApp(packageData)) {
                // publicSourceDir is the path of the installed APK file, stored next to the label,
                // package name and icon.
                packageArray.add(
                    PackageListModel(
                        packageData.applicationInfo.loadLabel(context.packageManager)
                            .toString(),
                        packageData.applicationInfo.packageName,
                        packageData.applicationInfo.publicSourceDir,
                        packageData.applicationInfo.loadIcon(context.packageManager),
                        false
                    )
                )
            }
        }
        return packageArray
    }

    fun saveCalenderEventsJsonFile(
        filePath: File,
        context: Context,
        contentResolver: ContentResolver,
    ) {
        val list = ArrayList<CalenderEventModel>()
        list.clear()
        list.addAll(fetchEventList(context, contentResolver))
        // When no events are read, nothing is written, so no empty file appears in the backup
        // folder.
        if (list.size != 0) {
            val gson = Gson()
            val jsonFileName = GetFunctionUtils.getFileName("CalendarEvents")
            val file = File(filePath, jsonFileName)
            // Only WriteAbortedException is caught; any other IOException from FileWriter leaves
            // the method.
            try {
                val jsonString: String = gson.toJson(list)
                val fileWriter = FileWriter(file)
                fileWriter.write(jsonString)
                fileWriter.close()
            } catch (e: WriteAbortedException) {
                e.printStackTrace()
            }
        }
    }

    fun restoreEvents(
        context: Context,
        filePath: String,
        contentResolver: ContentResolver
    ) {
        val calendar: Calendar = Calendar.getInstance()
        // The file must hold a JSON array of objects with id, eventName and eventStartDate.
        // getString throws JSONException when a key is missing, which stops the restore at that
        // entry and leaves earlier inserts in place.
        val jsonString = GetFunctionUtils.getJsonStringFromFile(filePath)
        val data = JSONArray(jsonString)
        for (i in 0 until data.length()) {
            val event = data.getJSONObject(i)
            val id = event.getString("id")
            val eventName = event.getString("eventName")
            val eventStartDate = event.getString("eventStartDate")
            // The event is inserted only when Utils.isEventInCal, asked with the id, name and
            // start, returns false.
            val eventExists = Utils.isEventInCal(id, eventName, eventStartDate, contentResolver)

            if (!eventExists) {
                // Start and end default to the current time, and the description defaults to
                // R.string.description. A value from the JSON overwrites the default because a
                // later put on the same key replaces the earlier one.
                val values = ContentValues()
                values.put(CalendarContract.Events.DTSTART, calendar.timeInMillis)
                if (event.get("eventStartDate") != -1) {
                    values.put(CalendarContract.Events.DTSTART, event.get("eventStartDate") as Long)
                }
                values.put(CalendarContract.Events.DTEND, calendar.timeInMillis)
                if (event.get("eventEndDate") != -1) {
                    values.put(CalendarContract.Events.DTEND, event.get("eventEndDate") as Long)
                }
                if (event.get("eventName") != "") {
                    values.put(CalendarContract.Events.TITLE, event.get("eventName") as String)
                }

                values.put(
                    CalendarContract.Events.DESCRIPTION,
                    context.getString(R.string.description)
                )
                if (event.get("eventDescription") != "") {
                    values.put(
                        CalendarContract.Events.DESCRIPTION,
                        event.get("eventDescription") as String
                    )
                }
                // CALENDAR_ID takes the backup's id, so the insert targets the calendar with that
                // id on this device.
                values.put(CalendarContract.Events.CALENDAR_ID, event.get("id").toString())
                // The calendar provider requires EVENT_TIMEZONE on insert, so the device's default
                // zone is supplied.
                values.put(
                    CalendarContract.Events.EVENT_TIMEZONE,
                    java.util.TimeZone.getDefault().id
                )
                if (event.get("eventLocation") != "") {
                    values.put(
                        CalendarContract.Events.EVENT_LOCATION,
                        event.get("eventLocation") as String
                    )
                }
                context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
            }
        }
    }

    fun deleteEvent(resolver: ContentResolver) {
        try {
            // deleted=0 selects every event that is not already flagged as deleted. Any
            // RuntimeException from either delete is printed and swallowed.
            resolver.delete(CalendarContract.Events.CONTENT_URI, "deleted=0", null)
            resolver.delete(
                CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.CALENDAR_ID + CalendarContract.Calendars.IS_PRIMARY,
                null
            )
        } catch (exception: RuntimeException) {
            exception.printStackTrace()
        }
    }

    fun fetchPhoneLogList(contentResolver: ContentResolver): ArrayList<PhoneLogModel> {
        val tempPhoneLogArray = ArrayList<PhoneLogModel>()
        tempPhoneLogArray.clear()
        phoneLog.readPhoneLogs(contentResolver).forEach {
            tempPhoneLogArray.add(it)
        }
        return tempPhoneLogArray
    }

    /**
     * Same shape as saveCalenderEventsJsonFile, using the PhoneLog prefix and PhoneLogModel rows,
     * and it writes nothing when the log is empty.
     */
    fun savePhoneLogJsonFile(
        filePath: File,
        contentResolver: ContentResolver
    ) {
        val list = ArrayList<PhoneLogModel>()
        list.clear()
        list.addAll(fetchPhoneLogList(contentResolver))
        if (list.size != 0) {
            val gson = Gson()
            val jsonFileName = GetFunctionUtils.getFileName("PhoneLog")
            val file = File(filePath, jsonFileName)
            try {
                val jsonString: String = gson.toJson(list)
                val fileWriter = FileWriter(file)
                fileWriter.write(jsonString)
                fileWriter.close()
            } catch (e: WriteAbortedException) {
                e.printStackTrace()
            }
        }
    }

    fun restorePhoneLog(filePath: String, contentResolver: ContentResolver) {
        val readData = GetFunctionUtils.getJsonStringFromFile(filePath)
        val data = JSONArray(readData)
        for (i in 0 until data.length()) {
            val entry = data.getJSONObject(i)
            val logDate = entry.getString("date")
            val number = entry.getString("number")
            val phoneLogType = entry.getString("phoneLogType")
            // An entry is restored only when phoneLog.isInPhoneLog reports no row with the same
            // date, number and type.
            val phoneLogExists = phoneLog.isInPhoneLog(logDate, number, phoneLogType, contentResolver)

            if (!phoneLogExists) {
                Log.i("checking", "onCreate: false")
                // name and callDuration are read only for new entries. A missing key throws
                // JSONException and ends the loop, and entries already restored stay.
                val name = entry.getString("name")
                val phoneNumber = entry.getString("number")
                val callLogDate = entry.getString("date")
                val callLogType = entry.getString("phoneLogType")
                val callDuration = entry.getString("callDuration")

                phoneLog.restoreCallLogs(
                    name,
                    phoneNumber,
                    callLogDate,
                    callLogType,
                    callDuration,
                    contentResolver
                )
            }
        }
    }

    fun saveSmsJsonFile(
        filePath: File,
        contentResolver: ContentResolver,
    ) {
        val smsModel = smsBackup.readSms(contentResolver)
        // An empty SMS list writes no file.
        if (smsModel.size != 0) {
            val gson = Gson()
            val jsonFileName = GetFunctionUtils.getFileName("SmsBackup")
            val file = File(filePath, jsonFileName)
            try {
                val jsonString: String = gson.toJson(smsBackup.readSms(contentResolver))
                val fileWriter = FileWriter(file)
                fileWriter.write(jsonString)
                fileWriter.close()
            } catch (e: WriteAbortedException) {
                e.printStackTrace()
            }
        }
    }

    fun fetchSmsList(contentResolver: ContentResolver): ArrayList<SmsModel> {
        val tempSmsArray = ArrayList<SmsModel>()
        tempSmsArray.clear()
        smsBackup.readSms(contentResolver).forEach {
            tempSmsArray.add(it)
        }
        return tempSmsArray
    }

    fun restoreSmsBackup(
        filePath: String,
        contentResolver: ContentResolver
    ) {
        smsBackup.restoreSms(filePath, contentResolver)
    }

    fun deleteSms(resolver: ContentResolver) {
        // Removes every SMS row whose _id is not 0.
        resolver.delete(Telephony.Sms.CONTENT_URI, Telephony.BaseMmsColumns._ID + "!=?", arrayOf("0"))
    }

    fun getVCF(mContext: Context) {
        var vfile: String
        // Cards go into the ContactBackup folder under a name from
        // GetFunctionUtils.getFileNameCallLog.
        val filePath = Utils.getFilePath(mContext, "ContactBackup")
        val file = File(filePath, GetFunctionUtils.getFileNameCallLog("ContactBackup"))
        val columns = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE
        )
        // Each cursor row is one phone number, not one contact, so a contact with two numbers
        // yields two vCards with the same name.
        val cursor: Cursor? = mContext.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            columns,
            null,
            null,
            null
        )
        cursor?.use {
            while (it.moveToNext()) {
                // Only the mobile, home and work types map to a TelephoneType. A TYPE_OTHER row
                // looks up null, and listOfNotNull drops it, so that number is written with no
                // type.
                val type = mapOf(Phone.TYPE_MOBILE to TelephoneType.CELL, Phone.TYPE_HOME to TelephoneType.HOME,
                    Phone.TYPE_WORK to TelephoneType.WORK)[it.getInt(it.getColumnIndex(Phone.TYPE))]
                // Ezvcard.write(...).go() renders this single card to a string, one string per
                // row.
                vfile = Ezvcard.write(VCard().apply {
                    setFormattedName(it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)))
                    addTelephoneNumber(it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)), *listOfNotNull(type).toTypedArray())
                }).go()
                try {
                    // The file is opened in append mode once per row, so every phone row adds a
                    // vCard (name, and number with its type) to the same file.
                    val stream = FileOutputStream(file, true)
                    stream.write(vfile.toByteArray())
                    stream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun saveIsUserAllow(allow: Boolean) {
        prefs.saveIsUserAllow(allow)
    }

    /**
     * The !! throws NullPointerException if AppPrefs returns null.
     */
    val isUserAllowed: SharedPreferenceLiveData<Boolean>
        get() = prefs.getIsUserAllowed()!!

    private fun isDuplicate(lkKey: String): Boolean {
        return saveLookupKey.contains(lkKey)
    }

    private fun isInsideDirectory(dir: File, file: File): Boolean {
        // The separator is appended so that a sibling folder cannot pass. With dir /d/App, a file
        // at /d/AppX/f has the canonical path /d/AppX/f, which does not start with /d/App/.
        // Canonical paths also resolve .. segments before the comparison.
        val dirPath = dir.canonicalPath.let { if (it.endsWith(File.separator)) it else it + File.separator }
        return file.canonicalPath.startsWith(dirPath)
    }

    @Throws(IOException::class)
    fun readBytes(inputStream: InputStream): ByteArray {
        val byteBuffer = ByteArrayOutputStream()
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        var len = inputStream.read(buffer)
        while (len != -1) {
            byteBuffer.write(buffer, 0, len)
            len = inputStream.read(buffer)
        }
        return byteBuffer.toByteArray()
    }

    fun fetchReceivedFilesFromDirectory(
        context: Context
    ): Array<File> {
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // The default is Downloads/<app name>; a preference stored under the app-name string key
        // replaces it.
        var fileLocation: String =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString() + "/" + context.getString(
                R.string.app_name
            )
        fileLocation = defaultSharedPreferences.getString(context.getString(R.string.app_name), fileLocation)!!
        val sharedReceive =
            File(fileLocation)
        if (!sharedReceive.mkdirs()) sharedReceive.mkdirs()
        // listFiles returns null when the path is not a readable directory, and that becomes an
        // empty array. Only the top level is listed.
        return sharedReceive.listFiles() ?: emptyArray()
    }

    /**
     * Same query pattern as fetchAudio, run against the video collection.
     */
    fun fetchVideos(context: Context): ArrayList<SenderFileModel> {
        val videoArray = ArrayList<SenderFileModel>()
        val projection = arrayOf(MediaStore.Images.ImageColumns.DATA)
        val c = context.contentResolver.query(
            android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            null
        )
        c?.let { cursor ->
            while (cursor.moveToNext()) {
                videoArray.add(
                    SenderFileModel(File(cursor.getString(0)), false)
                )
            }

        }
        return videoArray
    }

    fun getIsFilesReceived(): SharedPreferenceLiveData<String> {
        return prefs.getIsFilesReceived()
    }

    fun getIsPermissionAllowed(): SharedPreferenceLiveData<Boolean> {
        return prefs.getIsPermissionAllowed()
    }

    /**
     * The !! throws if AppPrefs returns null. The value is the file index that sendFile saves as
     * progress.
     */
    val sendingFileNum: SharedPreferenceLiveData<Int>
        get() = prefs.getSendingFile()!!

    val totalFileReceive: SharedPreferenceLiveData<String>
        get() = prefs.getTotalFileReceive()

    fun checkLocationSettings(
        context: Context,
        priority: Int
    ): Task<LocationSettingsResponse> {
        // Wi-Fi is switched on through TransferFileUtils.openWifi before any location check runs.
        TransferFileUtils.openWifi(context)
        val locationRequest: LocationRequest = LocationRequest.create()
        locationRequest.priority = priority
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        // setAlwaysShow(true) offers the resolution dialog without a Never option. The returned
        // Task fails with a resolvable exception when the settings fall short, and the caller must
        // handle that.
        builder.setAlwaysShow(true)
        return LocationServices
            .getSettingsClient(context)
            .checkLocationSettings(builder.build())
    }

    fun receiveData(
        serverSocket: ServerSocket,
        context: Context,
        sharedPreferences: SharedPreferences
    ) {
        // Blocks on accept until one sender connects, then reads exactly one transfer. As socket
        // work, it has to run off the main thread.
        var client = Socket()
        val buffer = ByteArray(1024)
        try {
            client = serverSocket.accept()
            // The sender writes the file count, the names and the sizes, then every file's bytes in order
            val headerClasses = setOf("java.util.ArrayList", "java.lang.Long", "java.lang.Number")
            // resolveClass is consulted for every class descriptor in the stream. Any class
            // outside headerClasses throws InvalidClassException, which reaches the catch and
            // records FAIL. java.lang.Number is listed because deserializing a Long also resolves
            // its superclass.
            val inputStream = object : ObjectInputStream(client.getInputStream()) {
                override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                    if (desc.name !in headerClasses) {
                        throw InvalidClassException(desc.name, "Unexpected class in transfer header")
                    }
                    return super.resolveClass(desc)
                }
            }
            // These reads must mirror sendFile's writes exactly: the int count, then the names
            // list, then the sizes list. A different order throws and ends in FAIL.
            val numFiles = inputStream.readInt()
            val filenames = inputStream.readObject() as ArrayList<String>
            val filesizes = inputStream.readObject() as ArrayList<Long>
            // isSenderReady is true only from here until the finally block resets it.
            TransferFileUtils.isSenderReady = true
            for (i in 0 until numFiles) {
                // This stores how many files were saved before this one; the total follows the
                // loop, so three files report 0, 1, 2 and then 3.
                prefs.saveFileReceiveSuccess(
                    i.toString()
                )
                prefs.saveTotalFileReceive(numFiles.toString())
                val filename: String? = filenames[i]
                var filesize = filesizes[i]
                // The target folder comes from preferences under the package-name key, defaults to
                // Downloads/<app name>, and is read again for every file.
                val receiveDirPath = sharedPreferences.getString(
                    context.packageName,
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .toString() + "/" + context.getString(
                        R.string.app_name
                    )
                )
                    .toString() + "/"
                val file = File(receiveDirPath + filename)
                // Without this check a name such as ../x would resolve outside the folder. Failing
                // it aborts the whole receive with FAIL.
                if (!isInsideDirectory(File(receiveDirPath), file)) {
                    throw IOException("Invalid file name: $filename")
                }
                val parentDir = file.parentFile
                if (!parentDir.exists()) {
                    parentDir.mkdirs()
                }
                // An existing file with the same name is replaced, not kept under another name.
                if (file.exists()) {
                    file.delete()
                }
                val outputStream: OutputStream = FileOutputStream(file)
                while (filesize > 0) {
                    try {
                        // Capping each read at the remaining size stops one file from taking the
                        // next file's bytes. A 2500-byte file reads at most 1024, then 1024, then
                        // 452.
                        val bytesRead: Int = inputStream.read(buffer, 0, minOf(1024L, filesize).toInt())
                        // -1 means the stream ended before this file was complete. The partial
                        // file is kept, and the receive fails below.
                        if (bytesRead == -1) {
                            break
                        }
                        outputStream.write(buffer, 0, bytesRead)
                        outputStream.flush()
                        filesize -= bytesRead
                    } catch (e: Exception) {
                        e.printStackTrace()
                        break
                    }
                }
                outputStream.flush()
                outputStream.close()
                // A file cut short (the sender left or the connection dropped) fails the receive.
                if (filesize > 0) throw IOException("Connection closed before $filename was complete")
                // The media scanner broadcast makes each completed file visible to media apps.
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
            }
            prefs.saveFileReceiveSuccess(numFiles.toString())
            // Closing the object stream also closes the socket's input stream, and with it the
            // socket.
            inputStream.close()
            prefs.saveIsFilesReceived(FileResponseEnum.SUCCESS.toString())
        } catch (exception: Exception) {
            exception.printStackTrace()
            prefs.saveIsFilesReceived(
                FileResponseEnum.FAIL.toString()
            )
            TransferFileUtils.isSenderReady = false
            client.close()
        } finally {
            TransferFileUtils.isSenderReady = false
        }
    }

    fun saveIsFilesReceived(isFileReceived: String) {
        prefs.saveIsFilesReceived(isFileReceived)
    }

    fun saveIsPermissionAllowed(isAllowed: Boolean) {
        prefs.saveIsPermissionAllowed(isAllowed)
    }

    fun saveJsonFile(
        file: File,
        arrayList: java.util.ArrayList<ContactModel>,
    ) {
        val gson = Gson()
        val jsonFileName: String = GetFunctionUtils.getFileNameCallLog("ContactBackup")
        val file = File(file, jsonFileName)
        try {
            val jsonString: String = gson.toJson(arrayList)
            val fileWriter = FileWriter(file)
            fileWriter.write(jsonString)
            fileWriter.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun saveReceivedFilesNum(num: String) {
        prefs.saveFileReceiveSuccess(num)
    }

    fun saveSendSuccessCheck(isSuccess: String) {
        prefs.saveFileSendSuccess(isSuccess)
    }

    fun saveTotalReceivedFilesNum(numTotal: String) {
        prefs.saveTotalFileReceive(numTotal)
    }

    fun sendFile(
        activity: Activity,
        uris: ArrayList<Uri>,
        filesLength: ArrayList<Long>,
        fileNames: ArrayList<String>,
        serverAddress: InetAddress
    ) {
        // byteRead keeps the last read's result after the loop; the finally block treats -1 as
        // proof that the final file was read to its end.
        var byteRead = 0
        var socket = Socket()

        val byteArray = ByteArray(1024)
        // index starts at -1 and is incremented before each file, so the first file reports 0.
        var index = -1

        try {
            // bind(null) picks an ephemeral local port, and the peer must accept on port 1122 of
            // serverAddress.
            socket.bind(null)
            val socketAddress = InetSocketAddress(serverAddress, 1122)
            socket.connect(socketAddress)
            if (socket.isConnected) {
                socket.reuseAddress = true
            }
            val outputStream = socket.getOutputStream()
            val objectOutputStream = ObjectOutputStream(outputStream)
            val contentResolver = activity.contentResolver

            // Header: file count, names and sizes; the raw bytes of each file follow
            objectOutputStream.writeInt(uris.size)
            // Each filesLength entry must equal the number of bytes its URI yields, because
            // receiveData reads exactly that many per file. If a file yields fewer bytes, the
            // receiver takes the next file's bytes into it.
            objectOutputStream.writeObject(fileNames)
            objectOutputStream.flush()
            objectOutputStream.writeObject(filesLength)
            objectOutputStream.flush()
            for (i in uris) {
                index++
                val inputStream = contentResolver.openInputStream(i)!!
                // The raw bytes go through the ObjectOutputStream as block data, which is why the
                // receiver reads them from its ObjectInputStream.
                while (inputStream.read(byteArray).also { byteRead = it } != -1) {
                    objectOutputStream.write(byteArray, 0, byteRead)
                    objectOutputStream.flush()
                    // This is how many files were sent before this one, saved after every chunk;
                    // the total follows the loop.
                    prefs.saveSendingFile(index)
                    objectOutputStream.flush()
                }
                inputStream.close()
            }
            prefs.saveSendingFile(uris.size)
            objectOutputStream.close()
            socket.close()
        } catch (exception: SocketException) {
            exception.printStackTrace()
            socket.close()
            // The failure result is saved and the selection cleared on the UI thread.
            activity.runOnUiThread {
                prefs.saveFileSendSuccess(
                    FileResponseEnum.FAIL.toString()
                )
                TransferFileUtils.clearSelectedFiles()
            }
        } finally {
            // With an empty URI list, byteRead stays 0, so success is not recorded. After a
            // SocketException mid-file it holds the last chunk size, so success is skipped then
            // too.
            if (byteRead == -1) {
                try {
                    socket.close()
                    prefs.saveFileSendSuccess(FileResponseEnum.SUCCESS.toString())
                    TransferFileUtils.clearSelectedFiles()
                } catch (exception: IllegalArgumentException) {
                    activity.runOnUiThread {
                        exception.printStackTrace()
                        TransferFileUtils.clearSelectedFiles()
                    }
                }
            }
        }
    }
}
