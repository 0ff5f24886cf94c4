/*
 * Holds one contact's id, name, number, selection flag and contact type.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.contact_list_fragment.model

data class ContactModel(
    var id: Int,
    var name: String,
    var phone_no: String,
    var checked: Boolean,
    var contactType: String
)
