/*
 * Immutable value for one call log entry, where even date and call duration are kept as strings.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment.model

data class PhoneLogModel(
    val name: String,
    val number: String,
    val phoneLogType: String,
    val date: String,
    val callDuration: String
)
