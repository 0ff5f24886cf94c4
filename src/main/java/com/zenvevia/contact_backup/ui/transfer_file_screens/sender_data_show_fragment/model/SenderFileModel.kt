package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.model

import android.net.Uri
import java.io.File

/**
 * isSelected is changed in place by the adapter's checkbox, and it also takes part in equality.
 */
data class SenderFileModel(val file: File, var isSelected: Boolean) {
    // uri, size and name are read from the file on every access, the same way
    // TransferFileUtils.filterSenderFileList builds them, so size is the length at that moment.
    val uri: Uri
        get() = Uri.fromFile(file)

    val size: Long
        get() = file.length()

    val name: String
        get() = file.name
}
