/*
 * Marks every contact backup entry selected and appends each backup file's URI, length and file
 * name to the parallel selection lists. Files already listed or of zero length are skipped. It
 * posts an adapter refresh.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import android.net.Uri
import com.zenvevia.contact_backup.utills.Utils
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils
import java.io.File

class SelectContactBackupCoroutine(var fragment: SenderDataShowFragment) {
    suspend fun run() {
        // There is no null check, so a null listOfContactBackup throws here.
        for (i in TransferFileUtils.listOfContactBackup.value!!.indices) {
            TransferFileUtils.listOfContactBackup.value!![i].isSelected = true
            // Posted once, when i reaches size - 1.
            if (i == TransferFileUtils.listOfContactBackup.value!!.size - 1) {
                Utils.runOnUiThread(fragment, NotifyAdapterChangedAction(fragment))
            }
            val file = File(TransferFileUtils.listOfContactBackup.value!![i].file.absolutePath)
            if (!TransferFileUtils.listOfSelectedItemsUris.contains(Uri.fromFile(file)) && file.length() != 0L) {
                TransferFileUtils.listOfSelectedItemsUris.add(Uri.fromFile(file))
                TransferFileUtils.listOfSelectedItemsFilesLength.add(file.length())
                TransferFileUtils.listOfSelectedItemsFileNames.add(file.name)
            }
        }

    }
}
