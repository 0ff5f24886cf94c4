package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

/**
 * Run by SelectDocumentsCoroutine: after select-all, redraws every row
 * and then updates the count.
 */
class SelectAllUiUpdate(private val fragment: SenderDataShowFragment) : () -> Unit {
    override fun invoke() {
        fragment.senderShowAdapter.notifyDataSetChanged()
        fragment.setListSize()
    }
}
