package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_select_fragment.model

import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File

/**
 * One installed app offered for sending. isSelected is changed
 * in place by the adapter's checkbox. uri, size and name describe the APK at appFilePath the same
 * way TransferFileUtils.filterSenderPackageList does, and are read again on every access, so size
 * is the file length at that moment.
 */
data class PackageListModel(
    val appName: String,
    val packageName: String,
    val appFilePath: String,
    val appIconDrawable: Drawable,
    var isSelected: Boolean
) {
    val uri: Uri
        get() = Uri.fromFile(File(appFilePath))

    val size: Long
        get() = File(appFilePath).length()

    // The APK is sent under the app's name plus ".apk", not under the file name on disk.
    val name: String
        get() = "$appName.apk"
}
