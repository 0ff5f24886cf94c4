package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

/**
 * Run by SelectAllPackagesCoroutine: once every package is marked,
 * redraws every row and then updates the count.
 */
class SelectAllDoneAction(private val fragment: SenderDataShowFragment) : () -> Unit {
    override fun invoke() {
        fragment.senderShowAdapter.notifyDataSetChanged()
        fragment.setListSize()
    }
}
