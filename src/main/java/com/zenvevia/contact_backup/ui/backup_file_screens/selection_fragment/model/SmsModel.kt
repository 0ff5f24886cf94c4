/*
 * Immutable value for one text message, with id, date and type all kept as strings.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment.model

data class SmsModel(
    val id: String,
    val address: String,
    val body: String,
    val date: String,
    val type: String
)
