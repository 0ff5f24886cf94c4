/*
 * Refreshes the sender adapter and the fragment's selected count whenever this no-argument
 * callback is invoked.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

class AdapterRefreshAction(private val fragment: SenderDataShowFragment) : () -> Unit {
    override fun invoke() {
        fragment.senderShowAdapter.notifyDataSetChanged()
        fragment.setListSize()
    }
}
