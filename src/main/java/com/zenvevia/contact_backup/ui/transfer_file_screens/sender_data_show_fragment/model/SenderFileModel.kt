package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.model

import java.io.File

/**
 * isSelected is changed in place by the adapter's checkbox, and it also takes part in equality.
 */
data class SenderFileModel(val file: File, var isSelected: Boolean)
