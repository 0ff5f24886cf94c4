/*
 * Shows one row per backup File in a RecyclerView, each with the same title and the file's
 * last-modified time formatted by Utils. The btnSelectType value chosen at construction decides
 * which button the rows get. With a share button, the file is sent to other apps through a
 * FileProvider URI. With a restore button, the file's absolute path goes to
 * OnClickListener.onClick. Tapping anywhere on a row reports the same path through onViewClick.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.backup_restore_fragment.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.SingleRowViewBackupsBinding
import com.zenvevia.contact_backup.utills.Utils

import java.io.File

class ViewBackupsAdapter(
    private val listFile: ArrayList<File>,
    val context: Context,
    private val clickListener: OnClickListener,
    private val btnSelectType: String,       // "1" shows the share button, "2" shows the restore button
    private val title: String
) :
    RecyclerView.Adapter<ViewBackupsAdapter.MHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MHolder {
        return MHolder(
            SingleRowViewBackupsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MHolder, position: Int) {
        val item = listFile[position]
        holder.binding.apply {
            tvTitle.text = title
            tvDate.text = Utils.convertTimeToFormat(listFile[position].lastModified(), context)
            // Any other value makes neither button visible. The type is fixed for the adapter's
            // lifetime, so recycled rows never need their visibility reset.
            if (btnSelectType.equals("1")) {
                floatingActionButton.visibility = View.VISIBLE
                floatingActionButton.setOnClickListener {
                    val intent = Intent(Intent.ACTION_SEND)
                    // The wildcard MIME type lets any app that accepts shared streams appear in
                    // the chooser.
                    intent.type = "*/*"
                    // getUriForFile throws IllegalArgumentException unless this authority matches
                    // a provider declared in the manifest and the file lies under one of that
                    // provider's configured paths.
                    val fileUri: Uri = FileProvider.getUriForFile(
                        context,
                        "com.contactsbackup.backupcontacts.backupdata.backup.restore.provider",
                        listFile[position]
                    )
                    intent.putExtra(Intent.EXTRA_STREAM, fileUri)
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_file_msg)))
                }

            } else if (btnSelectType.equals("2")) {
                btnRestoreBackupsAdptr.visibility = View.VISIBLE
                btnRestoreBackupsAdptr.setOnClickListener {
                    // The path comes from the item captured when this row was bound.
                    clickListener.onClick(item.absolutePath)
                }
            }
        }

        holder.binding.mainView.setOnClickListener {
            clickListener.onViewClick(item.absolutePath)
        }
    }

    override fun getItemCount(): Int {
        return listFile.size
    }

    class MHolder(val binding: SingleRowViewBackupsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Both callbacks receive the file's absolute path, so the listener can reopen the file itself.
     */
    interface OnClickListener {
        fun onClick(absolutePath: String)
        fun onViewClick(filePath: String)
    }
}
