package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.model.SenderFileModel
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils

/**
 * Run by DeselectContactBackupItems: rebuilds the adapter over the
 * contact backup list, then refreshes the shown list size.
 */
internal class DeselectContactBackupUiUpdate(
    private val fragment: SenderDataShowFragment
) : () -> Unit {
    override fun invoke() {
        fragment.initAdapter(TransferFileUtils.listOfContactBackup.value as ArrayList<SenderFileModel>, null)
        fragment.setListSize()
    }
}
