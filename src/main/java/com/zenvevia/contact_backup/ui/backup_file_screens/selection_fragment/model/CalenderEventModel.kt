/*
 * Immutable value holding one calendar event's Int id, name, description, location, and start and
 * end times as Long values.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment.model

data class CalenderEventModel(
    val id: Int,
    val eventName: String,
    val eventStartDate: Long,
    val eventEndDate: Long,
    val eventDescription: String,
    val eventLocation: String
)
