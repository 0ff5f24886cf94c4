/*
 * Marks every document selected and appends each new, non-empty file to the parallel Uri, length
 * and name selection lists. A SelectAllUiUpdate is posted to the UI thread from inside the loop.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import android.net.Uri

import com.zenvevia.contact_backup.utills.Utils
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils

import java.io.File

class SelectDocumentsCoroutine(private val fragment: SenderDataShowFragment) {
    suspend operator fun invoke() {

        for (counter in TransferFileUtils.listOfDocument.value!!.indices) {

            TransferFileUtils.listOfDocument.value!![counter].isSelected = true

            // The update is posted on the last index, before that item's own entries are appended;
            // an empty document list posts nothing.
            if (counter == TransferFileUtils.listOfDocument.value!!.size - 1) {
                Utils.runOnUiThread(
                    fragment,
                    SelectAllUiUpdate(fragment),
                )
            }
            val path =
                TransferFileUtils.listOfDocument.value!![counter].file.absolutePath
            val file = File(path)
            // Zero-length files are flagged selected but never added to the lists; Uri equality
            // skips files already selected.
            if (!TransferFileUtils.listOfSelectedItemsUris.contains(Uri.fromFile((file))) && file.length() != 0L) {
                TransferFileUtils.listOfSelectedItemsUris.add(Uri.fromFile((file)))
                TransferFileUtils.listOfSelectedItemsFilesLength.add(file.length())
                TransferFileUtils.listOfSelectedItemsFileNames.add(file.name)
            }


        }
    }
}
