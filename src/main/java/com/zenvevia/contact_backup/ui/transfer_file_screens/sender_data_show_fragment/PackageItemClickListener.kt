/*
 * Handles app package rows the same way as file rows. A tap opens the file at the package's
 * appFilePath, and select or unselect pass the position to the package filter before the
 * fragment's count is refreshed. With a null list nothing is opened or filtered, though select and
 * unselect still refresh the count.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_select_fragment.model.PackageListModel
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.adapter.SenderDataShowAdapter
import com.zenvevia.contact_backup.utills.OpenAllFiles
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils

import java.io.File

class PackageItemClickListener(
    private val packageListModel: ArrayList<PackageListModel>?,
    private val fragment: SenderDataShowFragment
) : SenderDataShowAdapter.ItemClickListener {

    override fun onItemClick(position: Int) {
        if (packageListModel != null) {
            OpenAllFiles.openAnyFile(fragment.mContext, File(packageListModel[position].appFilePath))
        }
    }

    override fun itemSelected(position: Int) {
        if (packageListModel != null) {
            TransferFileUtils.filterSenderPackageList(packageListModel, position, true)
        }
        fragment.setListSize()
    }

    override fun itemUnSelected(position: Int) {
        if (packageListModel != null) {
            TransferFileUtils.filterSenderPackageList(packageListModel, position, false)
        }
        fragment.setListSize()
    }
}
