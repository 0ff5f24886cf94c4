package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.model.SenderFileModel
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils

class InitContactAdapterAction (var fragment : SenderDataShowFragment) : () -> Unit  {
    override fun invoke() {
        // Throws unless listOfContactBackup is non-null; a null package list shows contacts only.
        fragment.initAdapter(TransferFileUtils.listOfContactBackup.value as ArrayList<SenderFileModel>, null)
        fragment.setListSize()
    }
}
