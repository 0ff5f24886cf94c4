package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import androidx.fragment.app.Fragment

/**
 * Supplies the given [Fragment] as the owner of its view models.
 */
class SenderDataShowFragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Always returns the fragment passed at construction.
     */
    override fun invoke(): Fragment = fragment
}
