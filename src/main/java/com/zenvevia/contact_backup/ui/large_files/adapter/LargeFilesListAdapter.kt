/*
 * Lists either files from itemList or apps from appItems, which are used only when itemList is
 * null. A file row shows name, size and a thumbnail chosen by type, plus a checkbox that adds or
 * removes the file's URI in one shared selection list. Each change reports that list through
 * itemOnClick with a null package name. An app row shows name, size, icon and an uninstall button,
 * which reports the package name with a null list. With isChecked true, every file starts
 * selected. getItemCount takes its size from itemList and otherwise from appItems.
 */
package com.zenvevia.contact_backup.ui.large_files.adapter

import android.content.Context
import android.net.Uri
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.ItemLargeFilesBinding
import com.zenvevia.contact_backup.ui.large_files.model.AppData
import com.zenvevia.contact_backup.ui.large_files.model.LargeFilesItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class LargeFilesListAdapter(
    private val context: Context,
    private val itemList: List<LargeFilesItem>?,
    val appItems: MutableList<AppData>?,
    private val type: String,
    val itemOnClick: (String?, List<Uri>?, String, Int) -> Unit,
    private val isChecked: Boolean

    ) : RecyclerView.Adapter<LargeFilesListAdapter.ViewHolder>() {

    var isCheckedAll = false

    class ViewHolder(val binding: ItemLargeFilesBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Collects checked URIs across all rows, every row's when built checked. The same list instance
     * goes out with every callback, so the receiver also sees later changes.
     */
    private val listOfItemsToDelete = ArrayList<Uri>(if (isChecked) itemList.orEmpty().map { it.uri } else listOf())


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemLargeFilesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null itemList switches every row to app mode; the count then comes from appItems.
        if (itemList == null) {
            val item = appItems?.get(position)
            holder.binding.apply {
                if (item != null) {
                    tvFileName.text = item.appName
                    tvSize.text = Formatter.formatFileSize(context, item.size)
                    ivThumbnail.setImageDrawable(item.appIcon)
                    btnUninstallSelected.text = context.getString(R.string.uninstall)
                    btnUninstallSelected.visibility = View.VISIBLE
                    checkBoxSelectItems.visibility = View.GONE
                }
            }
        } else if (itemList.isEmpty()) {
            Toast.makeText(context.applicationContext, "No large data found", Toast.LENGTH_LONG)
                .show()
        } else {
            val item = itemList[position]
            // Set explicitly so a file row shows its checkbox and not the uninstall button.
            holder.binding.btnUninstallSelected.visibility = View.GONE
            holder.binding.checkBoxSelectItems.visibility = View.VISIBLE
            holder.binding.apply {
                tvFileName.text = item.name
                tvSize.text = Formatter.formatFileSize(context, item.size)

                // type is compared to localized string resources, so the caller must pass the same
                // resource text. Any unmatched type, such as images or video, falls through to a
                // Glide load of the file's URI.
                when (type) {
                    context.getString(R.string.audio_file_type) -> {
                        ivThumbnail.setImageResource(R.drawable.ic_audio_placeholder)
                    }

                    context.getString(R.string.documents) -> {
                        ivThumbnail.setImageResource(R.drawable.ic_document_placeholder)
                    }

                    context.getString(R.string.app_file_type) -> {

                    }

                    else -> {
                        // The thumbnail request loads the same URI, so something can appear before
                        // the main load completes.
                        val options: RequestOptions = RequestOptions()
                        Glide.with(context).load(item.uri).apply(options)
                            .thumbnail(Glide.with(context).load(item.uri))
                            .into(holder.binding.ivThumbnail)
                    }
                }
            }
        }

        // Attached on every row but acts only when type is the app file type, sending the package
        // name at the bound position with a null URI list.
        holder.binding.btnUninstallSelected.setOnClickListener {
            if (type == context.getString(R.string.app_file_type)) {
                val appPackageName = appItems?.get(position)?.appPackageName
                if (appPackageName != null) {
                    itemOnClick.invoke(appPackageName, null, type, position)
                }
            }
        }

        // This listener is attached before the checked state is set below, from the selection. A
        // change of state from that assignment is reported just like a tap, while setting the box to
        // the state it already has fires nothing.
        holder.binding.checkBoxSelectItems.setOnCheckedChangeListener { buttonView, isChecked ->
            val listItem = itemList?.get(position)
            val uri = listItem?.uri

            if (isChecked) {
                // The membership check keeps each URI in the list at most once.
                if (uri != null && uri !in listOfItemsToDelete) listOfItemsToDelete.add(uri)
            } else {
                // Removing a URI that is absent leaves the list unchanged.
                listOfItemsToDelete.remove(uri)
            }

            // The null package argument marks this as a selection change rather than an uninstall.
            itemOnClick.invoke(null, listOfItemsToDelete, type, position)
        }

        // The state comes from the shared list rather than the view, so a rebound row matches the
        // current selection. App rows have no file, so the lookup is null and the hidden box stays
        // unchecked.
        holder.binding.checkBoxSelectItems.isChecked = itemList?.get(position)?.uri in listOfItemsToDelete

    }

    override fun getItemCount(): Int {


        // A non-null itemList wins even when empty, giving 0 rows. Otherwise appItems must be
        // non-null.
        return itemList?.size ?: appItems!!.size
    }

    /**
     * The id is simply the position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A view type per position, so holders are never shared between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
