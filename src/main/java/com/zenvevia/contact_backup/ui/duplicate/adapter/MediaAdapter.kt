/*
 * Lists duplicate groups as cards, one per Duplicate, each with the first file's name, an icon for
 * the media kind, a delete button showing the group size and a nested two-column grid of
 * thumbnails for every file in the group. Taps on the card and on the delete button go back
 * through the two callbacks given to the constructor. listItems must be set before the
 * RecyclerView asks for its count, since that count dereferences it with !!.
 */
package com.zenvevia.contact_backup.ui.duplicate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.MediaItemBinding
import com.zenvevia.contact_backup.ui.duplicate.model.Duplicate
import com.zenvevia.contact_backup.ui.duplicate.model.DuplicateFile
import java.io.File

class MediaAdapter(
    private val list: List<File>,
    var listItems: List<Duplicate>?,
    val itemSelection: Int,
    val context: Context,
    val delete: DeleteClick,
    val click: OnClickItem
) : RecyclerView.Adapter<MediaAdapter.ViewHolder>() {

    /**
     * Holds only the nested adapter of the card bound most recently; every bind replaces it.
     */
    lateinit var itemsListAdapter: ItemsListAdapter

    interface DeleteClick {
        /**
         * Gets the group's file list, the card position at bind time and the itemSelection value
         * as menu.
         */
        fun deleteClick(list: ArrayList<DuplicateFile>, pos: Int, menu: Int)
    }

    interface OnClickItem{
        /**
         * Receives the first file of the tapped group.
         */
        fun onClickItemMedia(file: File)
    }


    class ViewHolder(private val itemBinding: MediaItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        val binding = itemBinding



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val adapterLayout = LayoutInflater.from(parent.context)
        return ViewHolder(MediaItemBinding.inflate(adapterLayout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            listItems?.let {
                // Each group needs at least one file, or this index throws.
                val file = it[position].duplicateFiles[0].file
                // No else branch, so a value outside 0 to 3 sets no icon.
                when(itemSelection){
                    0 -> {
                        holder.binding.fileImage.setBackgroundResource(R.drawable.icon_image)
                        holder.binding.fileImage.scaleType = ImageView.ScaleType.CENTER_INSIDE

                    }
                    1 -> {
                        holder.binding.fileImage.setBackgroundResource(R.drawable.icon_video)
                        holder.binding.fileImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }
                    2 -> {
                        holder.binding.fileImage.setBackgroundResource(R.drawable.icon_music)
                        holder.binding.fileImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }
                    3 -> {
                        holder.binding.fileImage.setBackgroundResource(R.drawable.icon_file)
                        holder.binding.fileImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }
                }
                holder.binding.card.setOnClickListener{
                    click.onClickItemMedia(file)
                }
                holder.binding.title.text = file.name

                val files = it[position].duplicateFiles
                // Counts every file in the group, the shown first one included; a group of three
                // reads Delete 3.
                holder.binding.btnDelete.text = "Delete " + files.size
                holder.binding.btnDelete.setOnClickListener{
                    delete.deleteClick(files,position,itemSelection)
                }
                // A new nested adapter and two-column grid are built on each bind, sharing the
                // group's own file list.
                itemsListAdapter = ItemsListAdapter(files,itemSelection)
                holder.binding.duplicateItems.layoutManager = GridLayoutManager(holder.binding.duplicateItems.context, 2)
                holder.binding.duplicateItems.adapter = itemsListAdapter
            }
    }

    override fun getItemCount(): Int {

        // Throws when listItems is still null.
        return listItems!!.size
    }
}
