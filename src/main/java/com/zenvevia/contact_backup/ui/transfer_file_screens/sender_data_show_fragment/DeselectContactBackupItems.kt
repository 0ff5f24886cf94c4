/*
 * Clears the selection on each contact backup item and removes each matching file from the shared
 * send lists. It then hands a UI refresh to the main thread through Utils.runOnUiThread. The three
 * send lists run in parallel: a file's URI, name and length sit at the same index, so one removal
 * index serves all three.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import android.net.Uri

import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.model.SenderFileModel
import com.zenvevia.contact_backup.utills.Utils
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils

import java.io.File

internal class DeselectContactBackupItems(
    private val fragment: SenderDataShowFragment
) {
    suspend operator fun invoke() {
        for (i in 0 until (TransferFileUtils.listOfContactBackup.value as ArrayList<SenderFileModel>).size) {
            (TransferFileUtils.listOfContactBackup.value as ArrayList<SenderFileModel>)[i].isSelected = false
            val backupFile = File((TransferFileUtils.listOfContactBackup.value as ArrayList<SenderFileModel>)[i].file.absolutePath)
            // The URI is rebuilt from the absolute path so it equals the one added on selection.
            // indexOf gives -1 when the file was never queued, and then nothing is removed.
            val index = TransferFileUtils.listOfSelectedItemsUris.indexOf(Uri.fromFile(backupFile))
            if (index != -1) {
                TransferFileUtils.listOfSelectedItemsUris.removeAt(index)
                TransferFileUtils.listOfSelectedItemsFileNames.removeAt(index)
                TransferFileUtils.listOfSelectedItemsFilesLength.removeAt(index)
            }
        }

        if (TransferFileUtils.listOfSelectedItemsUris.size == 0) {
            TransferFileUtils.listOfSelectedItemsUris.clear()
            TransferFileUtils.listOfSelectedItemsFileNames.clear()
            TransferFileUtils.listOfSelectedItemsFilesLength.clear()
        }

        Utils.runOnUiThread(fragment, DeselectContactBackupUiUpdate(fragment = fragment))
    }
}
