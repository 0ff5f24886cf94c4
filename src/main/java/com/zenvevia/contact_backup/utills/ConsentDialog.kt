/*
 * Shows the sender consent layout as a DialogFragment and passes taps on the allow and reject
 * labels to the constructor lambdas, which default to doing nothing. The binding is created in
 * onCreateView and the listeners are attached in onStart.
 */
package com.zenvevia.contact_backup.utills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvevia.contact_backup.databinding.SenderConsentDialogBinding

class ConsentDialog(val isAllow: () -> Unit = {}, val isReject: () -> Unit = {}) : DialogFragment() {

    var binding: SenderConsentDialogBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Unlike AlertDialogManager, no title is set here, so tvTitle keeps whatever text the
        // layout gives it.
        binding = SenderConsentDialogBinding.inflate(layoutInflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onStart() {
        super.onStart()
        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
        // The listeners are reattached each time the fragment starts, and neither one dismisses
        // the dialog, so closing it is left to the callbacks.
        binding?.apply {
            tvAllow.setOnClickListener {
                isAllow.invoke()

            }
            tvReject.setOnClickListener {
                isReject.invoke()
            }
        }

    }

}
