/*
 * Handles taps and selection changes for rows of a file list. A tap opens the file. Select and
 * unselect pass the position to the shared filter with true or false, then refresh the fragment's
 * selected count. A null list turns a tap into a no-op and select or unselect into only a count
 * refresh.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.adapter.SenderDataShowAdapter
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.model.SenderFileModel
import com.zenvevia.contact_backup.utills.OpenAllFiles
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils

class FileItemClickListener(
    private val fileList: ArrayList<SenderFileModel>?,
    private val fragment: SenderDataShowFragment
) : SenderDataShowAdapter.ItemClickListener {

    override fun onItemClick(position: Int) {
        // The null-safe get covers a null list, but a position out of range still throws.
        if (fileList?.get(position) != null) {
            OpenAllFiles.openAnyFile(fragment.mContext, fileList[position].file)
        }
    }

    override fun itemSelected(position: Int) {
        if (fileList != null) {
            TransferFileUtils.filterSenderFileList(
                fileList,
                position,
                true
            )
        }
        fragment.setListSize()
    }

    override fun itemUnSelected(position: Int) {
        if (fileList != null) {
            TransferFileUtils.filterSenderFileList(
                fileList,
                position,
                false
            )
        }
        fragment.setListSize()
    }
}
