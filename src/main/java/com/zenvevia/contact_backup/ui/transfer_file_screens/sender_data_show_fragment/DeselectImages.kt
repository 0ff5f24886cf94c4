/*
 * Clears the selection flag on every image in the shared image list and removes each image's entry
 * from the three parallel selected-item lists. It then rebuilds the fragment's adapter on the UI
 * thread. Selected items that are not in the image list stay in those lists.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import android.net.Uri

import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.model.SenderFileModel
import com.zenvevia.contact_backup.utills.Utils
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils

import java.io.File

suspend fun deselectImages(fragment: SenderDataShowFragment) {

    for (item in (TransferFileUtils.listOfImages.value as ArrayList<SenderFileModel>).indices) {
        (TransferFileUtils.listOfImages.value as ArrayList<SenderFileModel>)[item].isSelected = false
        val absolutePath = (TransferFileUtils.listOfImages.value as ArrayList<SenderFileModel>)[item].file.absolutePath
        val file = File(absolutePath)
        // The URI's index gives the name and length of that same file.
        val index = TransferFileUtils.listOfSelectedItemsUris.indexOf(Uri.fromFile(file))
        // An index of -1 means the image was never added, for example an empty file. The same
        // index is removed from all three lists, so they stay aligned.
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

    // The adapter rebuild and the count refresh touch views, so they run on the UI thread after
    // the loop.
    Utils.runOnUiThread(fragment) {

        fragment.initAdapter(TransferFileUtils.listOfImages.value as ArrayList<SenderFileModel>, null)
        fragment.setListSize()

    }

}
