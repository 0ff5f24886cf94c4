package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import android.net.Uri

import com.zenvevia.contact_backup.utills.Utils
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils

import java.io.File

class DeselectDocumentsCoroutine(private val fragment: SenderDataShowFragment) {
    suspend operator fun invoke() {

        // Unmarks every document and removes its Uri, name and length from the selection lists,
        // each by first equal value.
        for (counter in TransferFileUtils.listOfDocument.value!!.indices) {
            TransferFileUtils.listOfDocument.value!![counter].isSelected = false

            val path =
                TransferFileUtils.listOfDocument.value!![counter].file.absolutePath
            val file = File(path)
            TransferFileUtils.listOfSelectedItemsUris.remove(Uri.fromFile(file))
            TransferFileUtils.listOfSelectedItemsFileNames.remove(file.name)
            TransferFileUtils.listOfSelectedItemsFilesLength.remove(file.length())
        }
        // Once no Uris remain, the name and length lists are emptied too.
        if (TransferFileUtils.listOfSelectedItemsUris.size == 0) {
            TransferFileUtils.listOfSelectedItemsUris.clear()
            TransferFileUtils.listOfSelectedItemsFileNames.clear()
            TransferFileUtils.listOfSelectedItemsFilesLength.clear()
        }
        // Posted even when the document list is empty.
        Utils.runOnUiThread(fragment, InitAdapterUiAction(fragment))
    }

}
