package com.zenvevia.contact_backup.ui.duplicate.adapter

import android.app.RecoverableSecurityException
import android.content.Context
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvevia.contact_backup.databinding.FileItemBinding
import java.io.File

/**
 * Lists files by name; a tap hands that row's file to the listener set through initOnClick.
 */
class FilesAdapter(private val list: ArrayList<File>,val  context: Context) :
    RecyclerView.Adapter<FilesAdapter.ViewHolder>() {

    lateinit var file: File
    var onClickItem : OnClickItem?  = null

    interface OnClickItem{
        fun onClickItemFile(file: File)
    }

    fun initOnClick(onClick : OnClickItem){

        this.onClickItem = onClick

    }

    class ViewHolder(private val itemBinding: FileItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        val binding = itemBinding

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val adapterLayout = LayoutInflater.from(parent.context)
        return ViewHolder(FileItemBinding.inflate(adapterLayout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = list[position]
        holder.binding.title.text = file.name
        holder.itemView.setOnClickListener{
            // initOnClick must have been called before any row is tapped, since the listener is
            // read with a non-null assertion.
            onClickItem!!.onClickItemFile(file)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns null once the file is deleted, or the intent sender of the user's consent the delete
     * waits for; throws when no consent can be asked.
     */
    fun deleteFileFromExternalStorage(uri: Uri): IntentSender? {

        try {
            // Only a SecurityException is caught here; other failures from the resolver reach the
            // caller.
            context.contentResolver.delete(uri, null, null)
        } catch (e: SecurityException) {
            // From R on, the platform builds a delete request for the uri; on Q, only a
            // RecoverableSecurityException carries a user action, and any other exception is
            // rethrown.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                MediaStore.createDeleteRequest(context.contentResolver, listOf(uri)).intentSender
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val recoverableSecurityException = e as? RecoverableSecurityException ?: throw e
                recoverableSecurityException.userAction.actionIntent.intentSender
            } else throw e
        }
        return null
    }
}
