/*
 * Marks every event backup item selected and appends each non-empty file that is not yet queued to
 * the shared send lists. URI, length and name are kept at matching indices.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import android.net.Uri

import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.model.SenderFileModel
import com.zenvevia.contact_backup.utills.Utils
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils

import java.io.File

internal class SelectEventBackupItems(
    private val fragment: SenderDataShowFragment
) {
    suspend operator fun invoke() {
        for (i in (TransferFileUtils.listOfEventBackup.value as ArrayList<SenderFileModel>).indices) {
            (TransferFileUtils.listOfEventBackup.value as ArrayList<SenderFileModel>)[i].isSelected = true
            // On the last index the adapter refresh is posted to the main thread, after that item
            // is flagged but before its file is queued. An empty list posts nothing.
            if (i == (TransferFileUtils.listOfEventBackup.value as ArrayList<SenderFileModel>).size - 1) {
                Utils.runOnUiThread(fragment, NotifyAdapterAndListSize(fragment))
            }
            val backupFile = File((TransferFileUtils.listOfEventBackup.value as ArrayList<SenderFileModel>)[i].file.absolutePath)
            /*
            Add Uri to the Sending files list
             */
            if (!TransferFileUtils.listOfSelectedItemsUris.contains(Uri.fromFile(backupFile)) && backupFile.length() != 0L) {
                // Reached only for a file that is not already queued and has nonzero length.
                // File.length() also returns 0 for a missing file, so such files are left out too.
                TransferFileUtils.listOfSelectedItemsUris.add(Uri.fromFile(backupFile))
                TransferFileUtils.listOfSelectedItemsFilesLength.add(backupFile.length())
                TransferFileUtils.listOfSelectedItemsFileNames.add(backupFile.name)
            }
        }
    }
}
