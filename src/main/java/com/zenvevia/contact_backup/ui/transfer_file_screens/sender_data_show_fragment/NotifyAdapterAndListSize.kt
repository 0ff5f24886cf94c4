/*
 * Main-thread callback that tells the existing adapter its data changed, then refreshes the
 * fragment's list size.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

internal class NotifyAdapterAndListSize(
    private val fragment: SenderDataShowFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.senderShowAdapter.notifyDataSetChanged()
        fragment.setListSize()
    }
}
