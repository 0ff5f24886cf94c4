package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Supplies the [Fragment]'s arguments [Bundle], failing when none were set.
 */
class SenderDataShowFragmentNavArgsLambda(private val fragment: Fragment) : () -> Bundle {
    /**
     * Throws IllegalStateException rather than returning null, so callers always receive a Bundle.
     */
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
}
