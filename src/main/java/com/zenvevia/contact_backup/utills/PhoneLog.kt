/*
 * Reads the device call log into PhoneLogModel entries, inserts one call-log row from saved
 * values, and checks whether a row with the same date, number and type already exists.
 * isInPhoneLog lets a caller skip restoreCallLogs for calls that are already present. These
 * provider calls need the call-log permissions, and without them they throw SecurityException.
 */
package com.zenvevia.contact_backup.utills

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.CallLog

import com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment.model.PhoneLogModel

import javax.inject.Inject

class PhoneLog @Inject constructor() {


    fun readPhoneLogs(contentResolver: ContentResolver): ArrayList<PhoneLogModel> {
        val callList = ArrayList<PhoneLogModel>()
        val strFields = arrayOf(
            CallLog.Calls.CACHED_NAME,
            CallLog.Calls.NUMBER,
            CallLog.Calls.TYPE,
            CallLog.Calls.DATE,
            CallLog.Calls.DURATION
        )
        // No sort order is passed, so rows come back in the provider's default order.
        val cursor =
            contentResolver.query(CallLog.Calls.CONTENT_URI, strFields, null, null, null)

        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Indexes follow the order of strFields, and every column is read as text, so TYPE
                // and DATE arrive as decimal strings.
                var name = cursor.getString(0)
                val number = cursor.getString(1)
                val type = cursor.getString(2)
                val time = cursor.getString(3)
                val duration = cursor.getString(4)
                // CACHED_NAME is null or empty for numbers not matched to a contact, so such calls
                // are stored as "Unknown".
                if (name == null || name == "")
                    name = "Unknown"
                callList.add(PhoneLogModel(name, number, type, time, duration))
            }

        }
        // A null cursor makes this throw NullPointerException.
        cursor!!.close()
        return callList
    }

    fun restoreCallLogs(name: String, number: String?, date: String?, type: String?, duration: String?, contentResolver: ContentResolver,
    ) {
        val contentValues = ContentValues()
        contentValues.put(CallLog.Calls.NUMBER, number)
        contentValues.put(CallLog.Calls.DATE, date)
        contentValues.put(CallLog.Calls.DURATION, duration)
        contentValues.put(CallLog.Calls.TYPE, type)
        // A name read back as "Unknown" is written back as that literal cached name.
        contentValues.put(CallLog.Calls.CACHED_NAME, name)
        // The returned URI of the new row is ignored.
        contentResolver.insert(CallLog.Calls.CONTENT_URI, contentValues)
    }

    fun isInPhoneLog(
        date: String,
        number: String,
        type: String,
        contentResolver: ContentResolver
    ): Boolean {
        val allCalls: Uri = CallLog.Calls.CONTENT_URI
        val cursor: Cursor? = contentResolver.query(
            allCalls, arrayOf(
                CallLog.Calls.DATE,
                CallLog.Calls.NUMBER,
                CallLog.Calls.TYPE
            ),
            "((" + CallLog.Calls.DATE + " = ?) AND (" + CallLog.Calls.NUMBER + " = ?) AND (" + CallLog.Calls.TYPE + " = ?))",
            arrayOf(date, number, type),
            null
        )
        // Any matching row returns true, and a null cursor throws NullPointerException through the
        // !!.
        if (cursor!!.moveToFirst()) {
            cursor.close()
            return true
        }
        cursor.close()
        return false
    }
}
