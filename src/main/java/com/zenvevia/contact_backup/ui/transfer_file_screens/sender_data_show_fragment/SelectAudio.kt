/*
 * Marks every audio entry as selected and appends each non-empty file not already chosen to the
 * shared selected-item lists, refreshing the adapter and count on the main thread at the last
 * index.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import androidx.core.net.toUri

import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.model.SenderFileModel
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SenderDataShowFragment.selectAudio() {
    for (i in 0 until (TransferFileUtils.listOfAudio.value as ArrayList<SenderFileModel>).size) {
        (TransferFileUtils.listOfAudio.value as ArrayList<SenderFileModel>)[i].isSelected = true
        // Refresh the list on the main thread once the last item is marked
        if (i == (TransferFileUtils.listOfAudio.value as ArrayList<SenderFileModel>).size - 1 && activity != null) {
            // This is reached only at the last index while the fragment is attached, so an empty
            // list never refreshes; Dispatchers.Main runs the UI calls on the main thread.
            withContext(Dispatchers.Main) {
                senderShowAdapter.notifyDataSetChanged()
                setListSize()
            }
        }

        val fileObject = File((TransferFileUtils.listOfAudio.value as ArrayList<SenderFileModel>)[i].file.absolutePath)
        // Skips URIs already in the list and zero-length files (File.length is also 0 for a
        // missing file). The URI, length and name are appended together so their indices stay
        // paired.
        if (!TransferFileUtils.listOfSelectedItemsUris.contains(fileObject.toUri()) && fileObject.length() != 0L) {
            TransferFileUtils.listOfSelectedItemsUris.add(fileObject.toUri())
            TransferFileUtils.listOfSelectedItemsFilesLength.add(fileObject.length())
            TransferFileUtils.listOfSelectedItemsFileNames.add(fileObject.name)
        }
    }
}
