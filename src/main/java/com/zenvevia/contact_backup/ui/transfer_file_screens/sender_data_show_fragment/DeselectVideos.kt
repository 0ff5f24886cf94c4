/*
 * Clears each video's selected flag, removes its entry from the parallel selected-item lists, and
 * refreshes the adapter and count on the UI thread.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import androidx.core.net.toUri

import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.model.SenderFileModel
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils

import java.io.File

internal fun SenderDataShowFragment.deselectVideos() {
    for (i in 0 until (TransferFileUtils.listOfVideo.value as ArrayList<SenderFileModel>).size) {
        (TransferFileUtils.listOfVideo.value as ArrayList<SenderFileModel>)[i].isSelected = false
        val fileObject = File((TransferFileUtils.listOfVideo.value as ArrayList<SenderFileModel>)[i].file.absolutePath)
        // A match at index k is removed from the URIs, names and lengths alike, so later indices
        // stay paired; videos that were never selected give -1 and are skipped.
        val index = TransferFileUtils.listOfSelectedItemsUris.indexOf(fileObject.toUri())
        if (index != -1) {
            TransferFileUtils.listOfSelectedItemsUris.removeAt(index)
            TransferFileUtils.listOfSelectedItemsFileNames.removeAt(index)
            TransferFileUtils.listOfSelectedItemsFilesLength.removeAt(index)
        }
    }
    // Once no URIs remain, the name and length lists are emptied as well, so all three end empty
    // together.
    if (TransferFileUtils.listOfSelectedItemsUris.size == 0) {
        TransferFileUtils.listOfSelectedItemsUris.clear()
        TransferFileUtils.listOfSelectedItemsFileNames.clear()
        TransferFileUtils.listOfSelectedItemsFilesLength.clear()
    }
    requireActivity().runOnUiThread {
        initAdapter(TransferFileUtils.listOfVideo.value as ArrayList<SenderFileModel>, null)
        setListSize()
    }
}
