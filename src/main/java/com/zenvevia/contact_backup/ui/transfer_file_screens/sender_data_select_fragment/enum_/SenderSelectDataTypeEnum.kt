package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_select_fragment.enum_

/**
 * The kinds of data a sender can pick. Screens pass and compare
 * the toString() form (the constant's name), so it travels as a plain String navigation argument.
 */
enum class SenderSelectDataTypeEnum {
    IMAGE,
    DOCUMENTS,
    VIDEOS,
    AUDIO,
    PACKAGES,
    CONTACT_BACKUP_FILE,
    EVENT_BACKUP_FILE
}
