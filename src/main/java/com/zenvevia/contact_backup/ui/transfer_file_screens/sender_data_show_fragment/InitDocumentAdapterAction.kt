/*
 * When run as a plain function value, refreshes the sender screen. It shows the document list
 * again through initAdapter, then updates the count.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.model.SenderFileModel
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils

class InitDocumentAdapterAction(private val fragment: SenderDataShowFragment) : () -> Unit {
    /**
     * Rebuilds the adapter from the document list, then refreshes the shown size.
     */
    override fun invoke() {
        // The cast expects listOfDocument to hold an ArrayList at this moment, and null is passed
        // as initAdapter's second argument.
        fragment.initAdapter(
            TransferFileUtils.listOfDocument.value as ArrayList<SenderFileModel>,
            null
        )
        fragment.setListSize()

    }
}
