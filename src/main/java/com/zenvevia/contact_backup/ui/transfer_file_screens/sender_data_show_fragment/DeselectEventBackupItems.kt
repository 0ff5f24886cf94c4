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
     * the send lists, each by value.
     */
    suspend operator fun invoke() {
        for (i in 0 until (TransferFileUtils.listOfEventBackup.value as ArrayList<SenderFileModel>).size) {
            (TransferFileUtils.listOfEventBackup.value as ArrayList<SenderFileModel>)[i].isSelected = false
            val videoFile = File((TransferFileUtils.listOfEventBackup.value as ArrayList<SenderFileModel>)[i].file.absolutePath)
            TransferFileUtils.listOfSelectedItemsUris.remove(Uri.fromFile(videoFile))
            TransferFileUtils.listOfSelectedItemsFileNames.remove(videoFile.name)
            TransferFileUtils.listOfSelectedItemsFilesLength.remove(videoFile.length())
        }

        // With no URIs left, the name and length lists are cleared too, leaving all three empty.
        if (TransferFileUtils.listOfSelectedItemsUris.size == 0) {
            TransferFileUtils.listOfSelectedItemsUris.clear()
            TransferFileUtils.listOfSelectedItemsFileNames.clear()
            TransferFileUtils.listOfSelectedItemsFilesLength.clear()
        }

        Utils.runOnUiThread(fragment, InitEventAdapter(fragment))
    }
}
