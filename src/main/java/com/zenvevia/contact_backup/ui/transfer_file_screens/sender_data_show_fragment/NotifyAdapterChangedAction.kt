/*
 * Redraws the fragment's adapter from its current data, then refreshes its list size.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

class NotifyAdapterChangedAction(var fragment: SenderDataShowFragment) : ()-> Unit {
    override fun invoke() {
        fragment.senderShowAdapter.notifyDataSetChanged()
        fragment.setListSize()
    }
}
