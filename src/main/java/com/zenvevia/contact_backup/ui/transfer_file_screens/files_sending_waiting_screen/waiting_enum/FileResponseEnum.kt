/*
 * Marks whether a file transfer ended in success or failure.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.files_sending_waiting_screen.waiting_enum

enum class FileResponseEnum {
    SUCCESS,
    FAIL
}
