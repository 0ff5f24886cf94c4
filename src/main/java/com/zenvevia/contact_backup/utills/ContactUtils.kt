/*
 * Queries the phone-number rows of the contacts provider, sorted by display name ascending, and
 * returns either the numbers or the names. Spaces are removed from each value and duplicates are
 * dropped. Both methods read the cursor inside use and keep a HashSet of values already added, so
 * each value appears once, at its first position in the sorted order.
 */
package com.zenvevia.contact_backup.utills

import android.content.ContentResolver
import android.provider.ContactsContract
import java.util.ArrayList
import java.util.HashSet

object ContactUtils {


    /**
     * Columns are looked up by name with getColumnIndex, so the order here does not matter to
     * either method.
     */
    val PROJECTION = arrayOf(
        ContactsContract.CommonDataKinds.Contactables.CONTACT_ID,
        ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.NUMBER,
        ContactsContract.CommonDataKinds.Contactables.TYPE
    )

    fun getOnlyNumbers(cr: ContentResolver): ArrayList<String>{
        val contactList = ArrayList<String>()
        // A null cursor, which the provider can return, skips reading and gives an empty list.
        val cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")
        if (cursor != null) {
            val seenNumbers = HashSet<String>()
            cursor.use {
                val numberIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)

                while (it.moveToNext()) {
                    val number = it.getString(numberIndex)
                    // Only plain spaces are removed, so "+1 555 0100" becomes "+15550100" and
                    // matches the same number written without spaces, while dashes or parentheses
                    // still make distinct strings.
                    val mobNumber = number.replace(" ","")

                    if(!seenNumbers.contains(mobNumber)){
                        contactList.add(mobNumber)
                        seenNumbers.add(mobNumber)
                    }
                }
            }
        }
        cursor?.close()
        return contactList
    }
    fun getOnlyNames(cr: ContentResolver): ArrayList<String>{
        val contactList = ArrayList<String>()
        val cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION, null, null,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")
        if (cursor != null) {
            val contactNames = HashSet<String>()
            cursor.use {

                val nameIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)

                while (it.moveToNext()) {
                    val name = it.getString(nameIndex)
                    // Names lose their spaces too, so "Ann Lee" is returned as "AnnLee", and names
                    // that differ only in spacing collapse into one entry.
                    val mobName = name.replace(" ","")

                    if(!contactNames.contains(mobName)){
                        contactList.add(mobName)
                        contactNames.add(mobName)
                    }
                }
            }
        }
        cursor?.close()
        return contactList
    }

}
