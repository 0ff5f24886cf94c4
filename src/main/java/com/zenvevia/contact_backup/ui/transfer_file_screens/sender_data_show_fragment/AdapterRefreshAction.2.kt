package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

/**
 * Callable as () -> Unit; redraws the whole list and updates its size.
 */
class AdapterRefreshAction(
    private val fragment: SenderDataShowFragment
) : () -> Unit {

    override fun invoke() {
        fragment.senderShowAdapter.notifyDataSetChanged()
        fragment.setListSize()
    }
}
