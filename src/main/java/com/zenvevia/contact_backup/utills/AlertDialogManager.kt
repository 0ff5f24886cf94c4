/*
 * Builds a non-cancelable consent dialog from the sender consent layout and returns it unshown.
 * The title text is set, and taps on the allow and reject labels are passed to the caller's
 * lambdas. Neither handler dismisses the dialog, so the caller must call show() and close it from
 * its callbacks.
 */
package com.zenvevia.contact_backup.utills

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.zenvevia.contact_backup.databinding.SenderConsentDialogBinding

object AlertDialogManager {
    fun makeDialogReceivingConsentDialog(
        context: Context,
        title: String,
        isAllow: () -> Unit,
        isReject: () -> Unit,

        ): AlertDialog {
        val dialogBinding = SenderConsentDialogBinding.inflate(LayoutInflater.from(context))
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.setCancelable(false)
        alertDialog.setView(dialogBinding.root)
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.tvTitle.text= title
        dialogBinding.tvAllow.setOnClickListener {
            isAllow()

        }
        dialogBinding.tvReject.setOnClickListener {
            isReject()
        }

        return alertDialog
    }

}
