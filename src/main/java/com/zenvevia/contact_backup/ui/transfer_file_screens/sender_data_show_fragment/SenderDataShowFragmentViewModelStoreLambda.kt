package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStore] of the owner returned by [ownerProducer].
 */
class SenderDataShowFragmentViewModelStoreLambda(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * Calls ownerProducer on every invoke, so the store comes from whichever owner it returns
     * then.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
