/*
 * Reads every phone-number row from the contacts provider, sorted by display name ascending, and
 * returns only the rows whose phone type is mobile as ContactModel entries. The column indexes and
 * the current row's name, number and type are held in instance fields and reassigned on each row,
 * not kept in locals.
 */
package com.zenvevia.contact_backup.utills

import android.content.ContentResolver
import android.database.Cursor
import android.provider.ContactsContract
import android.util.Log

import com.zenvevia.contact_backup.ui.backup_file_screens.contact_list_fragment.model.ContactModel

import javax.inject.Inject

class FetchContactList @Inject constructor() {

    var nameIndex: Int? = null
    var numberIndex: Int? = null
    var indexPhoneType: Int? = null
    var name: String = ""
    var number: String = ""
    var type: String = ""

    fun getListOfContacts(cr: ContentResolver): ArrayList<ContactModel> {
        val contactList: ArrayList<ContactModel> = ArrayList()
        val cursor: Cursor? = cr.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            ContactUtils.PROJECTION,
            null,
            null,
            "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} ASC"
        )
        cursor?.use {
                val idIndex: Int = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID)
                nameIndex =
                    it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                numberIndex =
                    it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                // Unlike getColumnIndex above, which returns -1 for a missing column, this throws
                // IllegalArgumentException if ContactUtils.PROJECTION lacks TYPE.
                indexPhoneType = it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.TYPE)



                while(it.moveToNext()) {

                    if (nameIndex != null) {
                        try {
                            name = it.getString(nameIndex!!)
                        } catch (e: Exception) {
                        }
                    }
                    if (numberIndex != null) {
                        number = it.getString(numberIndex!!)
                    }
                    // A null TYPE value becomes "0", which is not the mobile code, so that row is
                    // dropped below.
                    type = it.getString(indexPhoneType!!) ?: "0"

                    // Only spaces are stripped: "+1 555 0100" becomes "+15550100", while dashes
                    // and brackets stay.
                    number = number.replace(" ", "")
                    val contactModel =ContactModel(
                        idIndex,
                        name,
                        number,
                        false,
                        type
                    )
                    if(contactModel.contactType=="null"){
                        continue
                    }
                    // TYPE holds the numeric code as text, so "2" (TYPE_MOBILE) is kept and "1"
                    // (TYPE_HOME) only logs; non-numeric text would make toInt throw
                    // NumberFormatException.
                    if( contactModel.contactType.toInt()==ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE ){
                        contactList.add(
                            ContactModel(
                                idIndex,
                                name,
                                number,
                                false,
                                type
                            )
                        )
                    }else
                        (Log.i("contactisworking", "getListOfContacts: this is working"))
                }
            }
        cursor?.close()
        // Empty when the query gives a null cursor or no mobile numbers.
        return contactList
    }


}
