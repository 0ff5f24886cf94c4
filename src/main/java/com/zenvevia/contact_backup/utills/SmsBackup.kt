/*
 * Copies SMS rows out of the system SMS provider into SmsModel objects, and writes messages from a
 * JSON array file back into that provider. Reading queries five columns and fills in placeholder
 * text for a missing address or body. Restoring walks the JSON array in order, asks isInSms
 * whether a matching row exists, and inserts only when none is found.
 */
package com.zenvevia.contact_backup.utills

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.provider.Telephony

import com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment.model.SmsModel

import javax.inject.Inject

import org.json.JSONArray

/**
 * Reads SMS rows from the system provider and restores them from a JSON backup file. During
 * restore, a message is skipped when a row with the same address, date and type already exists.
 */
class SmsBackup @Inject constructor() {


    fun readSms(contentResolver: ContentResolver): ArrayList<SmsModel> {

        val listOfSms = ArrayList<SmsModel>()
        // Columns 0 to 4 below follow this order: id, address, body, date, type. Reordering the
        // projection shifts every getString index.
        val projection = arrayOf(
            Telephony.Sms._ID,
            Telephony.Sms.ADDRESS, Telephony.Sms.BODY, Telephony.Sms.DATE, Telephony.Sms.TYPE
        )

        // The non-null assertion throws if the provider returns no cursor. No sort order is
        // passed, so the list keeps the provider's order.
        val cursor =
            contentResolver.query(Telephony.Sms.CONTENT_URI, projection, null, null, null)!!
        while (cursor.moveToNext()) {
            // A null address becomes "Unknown" and a null body becomes "Empty". Id, date and type
            // are passed through as strings, possibly null.
            listOfSms.add(
                SmsModel(
                    cursor.getString(0),
                    if (cursor.getString(1) != null)
                        cursor.getString(1)
                    else "Unknown",
                    if (cursor.getString(2) != null)
                        cursor.getString(2)
                    else "Empty",
                    cursor.getString(3),
                    cursor.getString(4)
                )
            )
        }
        cursor.close()
        return listOfSms
    }

    fun restoreSms(filePath: String, contentResolver: ContentResolver) {

        val jsonString = GetFunctionUtils.getJsonStringFromFile(filePath)

        // The file must hold a top-level JSON array of objects with address, body, date and type
        // keys. getString throws JSONException on a missing key, which stops the loop partway and
        // keeps the rows already inserted.
        val jsonArray = JSONArray(jsonString)
        val numberOfObj = jsonArray.length()
        for (i in 0 until numberOfObj) {
            val jsonObject = jsonArray.getJSONObject(i)
            // The duplicate check matches on address, date and type together, so running the same
            // restore twice inserts nothing new.
            if (!isInSms(
                    jsonObject.getString("address"),
                    jsonObject.getString("date"),
                    jsonObject.getString("type"),
                    contentResolver
                )
            ) {
                // Only these four columns are written, so the stored id from the backup is not
                // carried over.
                val values = ContentValues()
                values.put(Telephony.Sms.ADDRESS, jsonObject.getString("address"))
                values.put(Telephony.Sms.BODY, jsonObject.getString("body"))
                values.put(Telephony.Sms.DATE, jsonObject.getString("date"))
                values.put(Telephony.Sms.TYPE, jsonObject.getString("type"))

                contentResolver.insert(Telephony.Sms.CONTENT_URI, values)
            }

        }
    }

    /**
     * Returns true when at least one provider row has address, date and type all equal to the
     * given strings. Only whether a row exists is read, so the projected columns are never used.
     */
    private fun isInSms(address: String, date: String, type: String, contentResolver: ContentResolver): Boolean {
        val projection = arrayOf(Telephony.Sms._ID, Telephony.Sms.DATE, Telephony.Sms.TYPE)
        // The three placeholders bind to selectionArgs in order: address, date, type.
        val selection =
            "((" + Telephony.Sms.ADDRESS + " = ?) AND (" + Telephony.Sms.DATE + " = ?) AND (" + Telephony.Sms.TYPE + " = ?))"
        val selectionArgs = arrayOf<String>(address, date, type)
        val cursor: Cursor? = contentResolver.query(
            Telephony.Sms.CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null
        )

        // moveToFirst is false on an empty result, which means no match. A null cursor throws
        // here.
        val isFound = cursor!!.moveToFirst()
        cursor.close()
        return isFound
    }

}
