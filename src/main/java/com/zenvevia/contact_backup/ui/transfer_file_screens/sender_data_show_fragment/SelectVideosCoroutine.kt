/*
 * Marks every video selected and appends each new, non-empty video's Uri, length and name to the
 * shared selection lists. It follows the same steps as SelectDocumentsCoroutine, but posts
 * NotifyAdapterUiAction instead.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import android.net.Uri

import com.zenvevia.contact_backup.utills.Utils
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils

import java.io.File

class SelectVideosCoroutine(private val fragment: SenderDataShowFragment) {
    suspend operator fun invoke() {
        for (counter in TransferFileUtils.listOfVideo.value!!.indices) {
            TransferFileUtils.listOfVideo.value!![counter].isSelected = true
            // The refresh is posted only when the last index is reached, so an empty video list
            // triggers no redraw.
            if (counter == TransferFileUtils.listOfVideo.value!!.size - 1) {
                Utils.runOnUiThread(
                    fragment,
                    NotifyAdapterUiAction(fragment)
                )
            }
            val path =
                TransferFileUtils.listOfVideo.value!![counter].file.absolutePath
            val file = File(path)
            // File.length() returns 0 for missing files too, so those are skipped. For example, a
            // 0-byte clip stays flagged but is never added.
            if (!TransferFileUtils.listOfSelectedItemsUris.contains(Uri.fromFile((file))) && file.length() != 0L) {
                TransferFileUtils.listOfSelectedItemsUris.add(Uri.fromFile((file)))
                // Length and name are appended in the same order as the Uri, keeping all three
                // lists index-aligned for later removal by index.
                TransferFileUtils.listOfSelectedItemsFilesLength.add(
                    file.length()
                )
                TransferFileUtils.listOfSelectedItemsFileNames.add(
                    file.name
                )
            }
        }
    }
}
