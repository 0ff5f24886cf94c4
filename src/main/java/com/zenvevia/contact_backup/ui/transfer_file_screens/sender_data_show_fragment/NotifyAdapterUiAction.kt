/*
 * UI-thread callback that redraws the whole sender adapter, then calls the fragment's setListSize.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

class NotifyAdapterUiAction(private val fragment: SenderDataShowFragment) : () -> Unit {
    override fun invoke() {
        fragment.senderShowAdapter.notifyDataSetChanged()
        fragment.setListSize()


    }
}
