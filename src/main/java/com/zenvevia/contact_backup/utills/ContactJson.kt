/*
 * Reads vCards one at a time from a file with ez-vcard and inserts each one into the device
 * contacts through ContactOperations. Any failure to open the reader is rethrown as a bare
 * NullPointerException. A NullPointerException during insertion stops the loop and keeps the cards
 * already inserted, and once the reader is open it is always closed.
 */
package com.zenvevia.contact_backup.utills

import android.content.Context
import ezvcard.VCard
import ezvcard.android.AndroidCustomFieldScribe
import ezvcard.android.ContactOperations
import ezvcard.io.text.VCardReader
import java.io.File
import javax.inject.Inject

class ContactJson @Inject constructor() {

    /**
     * Import All Contacts in Phone from File Path.
     * @throws NullPointerException FileNotFound Exception
     */
    @Throws(NullPointerException::class)
    fun importContactsInPhone(filePath: String, context: Context)  {
        val reader= try{
            VCardReader(File(filePath))

        }catch (e : NullPointerException){
            e.printStackTrace()
            throw NullPointerException()

        }catch (e : Throwable){
            throw NullPointerException()
        }

        try {

            // The scribe is registered before the first readNext, so custom fields are parsed with
            // it for every card.
            reader.registerScribe(AndroidCustomFieldScribe())
            val cOps = ContactOperations(context)

            // readNext returns null at the end of the file, which ends the loop, so an empty file
            // inserts nothing.
            var vcard: VCard? = reader.readNext()
            while (vcard != null) {
                cOps.insertContact(vcard)
                vcard = reader.readNext()
            }
        }catch (e : NullPointerException){
            e.printStackTrace()
        }finally {
            reader.close()

        }
    }
}
