package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_select_fragment.model.PackageListModel
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils

class InitPackageAdapterAction(var fragment : SenderDataShowFragment)  : ()-> Unit {
    override fun invoke() {
        // A null file list shows packages only; packageList itself may be null here.
        fragment.initAdapter(null, TransferFileUtils.packageList.value as ArrayList<PackageListModel>?)
        fragment.setListSize()
    }
}
