/*
 * Shows a non-cancelable loading dialog from the loading_dialog_content layout, with the given
 * title text and a transparent window background, and hides it on dismiss. Each startLoading
 * builds a new builder and dialog and replaces the stored one, so dismiss acts only on the most
 * recently created dialog.
 */
package com.zenvevia.contact_backup.utills

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.zenvevia.contact_backup.R

class CustomProgressDialog {
    lateinit var builder: AlertDialog.Builder
    private lateinit var isDialog : AlertDialog

    fun startLoading(title:String,context: Context) {

        builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.loading_dialog_content, null)
        builder.setView(dialogView)
        builder.setCancelable(false)
        val tvProgressDialog = dialogView.findViewById<TextView>(R.id.tv_progress_dialog_box)
        tvProgressDialog.text = title
         isDialog = builder.create()
        // The window is sized to wrap content, so the dialog takes the size of the inflated layout
        // rather than the default width.
        isDialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        isDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (!this::builder.isInitialized){
            builder = AlertDialog.Builder(context)
        }
        if (!this::isDialog.isInitialized){
            isDialog = builder.create()
        }

        if (!isDialog.isShowing) {
            isDialog.show()
        }
    }

    /**
     * Needs an earlier startLoading call. Before that call isDialog is uninitialized, and reading
     * it throws UninitializedPropertyAccessException.
     */
    fun dismiss() {
        if (isDialog.isShowing){
            isDialog.dismiss()
        }
    }
}
