/*
 * Unselects every event backup item and strips its file from the shared, index-aligned send lists.
 * It then posts InitEventAdapter so the fragment rebinds the event list and recounts on the main
 * thread.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import android.net.Uri

import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.model.SenderFileModel
import com.zenvevia.contact_backup.utills.Utils
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils

import java.io.File

internal class DeselectEventBackupItems(
    private val fragment: SenderDataShowFragment
) {
    /**
     * Clears the selection on every event backup item and removes its URI, name and length from
     * the send lists, all three at the URI's index.
     */
    suspend operator fun invoke() {
        for (i in 0 until (TransferFileUtils.listOfEventBackup.value as ArrayList<SenderFileModel>).size) {
            (TransferFileUtils.listOfEventBackup.value as ArrayList<SenderFileModel>)[i].isSelected = false
            val backupFile = File((TransferFileUtils.listOfEventBackup.value as ArrayList<SenderFileModel>)[i].file.absolutePath)
            // Example: if this file's URI sits at index 2, entry 2 is removed from the URI, name
            // and length lists alike. Later entries shift down together and stay aligned.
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

        // Posted only after the loop and the clearing, so the rebuilt list and its count show the
        // cleared flags.
        Utils.runOnUiThread(fragment, InitEventAdapter(fragment))
    }
}
