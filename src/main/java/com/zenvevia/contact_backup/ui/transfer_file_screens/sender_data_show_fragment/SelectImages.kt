/*
 * Marks every image in the shared image list selected and appends each new, non-empty file to the
 * parallel URI, length and name lists. It posts one adapter refresh to the main thread.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import android.net.Uri

import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.model.SenderFileModel
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun selectImages(fragment: SenderDataShowFragment) {

    for (item in (TransferFileUtils.listOfImages.value as ArrayList<SenderFileModel>).indices) {
        (TransferFileUtils.listOfImages.value as ArrayList<SenderFileModel>)[item].isSelected = true
        // The refresh is posted once, on reaching the last index. An empty list posts none.
        if (item == (TransferFileUtils.listOfImages.value as ArrayList<SenderFileModel>).size - 1) {
            CoroutineScope(Dispatchers.Main).launch {
                fragment.senderShowAdapter.notifyDataSetChanged()
                fragment.setListSize()
            }
        }
        val absolutePath = (TransferFileUtils.listOfImages.value as ArrayList<SenderFileModel>)[item].file.absolutePath
        val file = File(absolutePath)

        // Skips URIs already present, so repeated calls add no duplicates. Also skips zero-length
        // files, including missing ones, since File.length() returns 0 for them. Such images stay
        // marked selected.
        if (!TransferFileUtils.listOfSelectedItemsUris.contains(Uri.fromFile(file)) && file.length() != 0L) {
            TransferFileUtils.listOfSelectedItemsUris.add(Uri.fromFile(file))
            TransferFileUtils.listOfSelectedItemsFilesLength.add(file.length())
            TransferFileUtils.listOfSelectedItemsFileNames.add(file.name)
        }
    }
}
