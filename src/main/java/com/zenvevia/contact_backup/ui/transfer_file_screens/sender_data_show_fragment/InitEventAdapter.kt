/*
 * Main-thread callback that rebinds the fragment's adapter to the event backup list, with null as
 * the second argument, then updates the shown list size.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.model.SenderFileModel
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils

internal class InitEventAdapter(
    private val fragment: SenderDataShowFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.initAdapter(TransferFileUtils.listOfEventBackup.value as ArrayList<SenderFileModel>, null)
        fragment.setListSize()
    }
}
