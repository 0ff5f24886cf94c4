/*
 * Unmarks every document and takes its entry out of the three selection lists (Uris, names,
 * lengths), then posts InitDocumentAdapterAction to the fragment's UI thread. The lists are
 * parallel: position i in each describes the same file. Because of that, a removal must use the
 * same index in all three. The adapter is rebuilt only after the loop, so it sees the final
 * selection.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import android.net.Uri

import com.zenvevia.contact_backup.utills.Utils
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils

import java.io.File

class DeselectDocumentsCoroutine(private val fragment: SenderDataShowFragment) {
    suspend operator fun invoke() {

        // Unmarks every document and removes its Uri, name and length from the selection lists,
        // all three at the Uri's index.
        for (counter in TransferFileUtils.listOfDocument.value!!.indices) {
            TransferFileUtils.listOfDocument.value!![counter].isSelected = false

            val path =
                TransferFileUtils.listOfDocument.value!![counter].file.absolutePath
            val file = File(path)
            // Matching uses a file Uri built from the absolute path; the index is -1 for documents
            // never added, such as zero-length files that SelectDocumentsCoroutine skips.
            val index = TransferFileUtils.listOfSelectedItemsUris.indexOf(Uri.fromFile(file))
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
        // This runs once, after every document has been unmarked.
        Utils.runOnUiThread(fragment, InitDocumentAdapterAction(fragment))
    }

}
