/*
 * Renders each file of one duplicate group as a small thumbnail cell, decoding the picture for
 * images, pulling a frame for videos, and falling back to a drawable icon when neither works. The
 * media kind is fixed once by the constructor value, so every cell of one adapter takes the same
 * branch. All decoding happens inside onBindViewHolder each time a cell is bound.
 */
package com.zenvevia.contact_backup.ui.duplicate.adapter

import android.media.ThumbnailUtils
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.DuplicateListBinding
import com.zenvevia.contact_backup.ui.duplicate.model.DuplicateFile

/**
 * Shows one duplicate group as thumbnails. itemSelection picks the media kind: 0 is image, 1 is video, and
 * any other value shows the music icon.
 */
class ItemsListAdapter(
    val list: ArrayList<DuplicateFile>,
    val itemSelection : Int
) : RecyclerView.Adapter<ItemsListAdapter.ViewHolder>() {

    /**
     * Target width and height in pixels; extractThumbnail scales and centre-crops the bitmap to
     * this square, for example 128 by 128.
     */
    val THUMBSIZE = 128

    class ViewHolder(private val itemBinding: DuplicateListBinding ) :
        RecyclerView.ViewHolder(itemBinding.root) {

        val binding = itemBinding



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(DuplicateListBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each position maps straight to one file of the group, so the count below must match this
        // list.
        val file = list[position]

        if (itemSelection == 0){
            // decodeFile gives null for a file it cannot decode, and extractThumbnail then returns
            // null as well.
            val bitmap = BitmapFactory.decodeFile(file.file.absolutePath)
            val thumb = ThumbnailUtils.extractThumbnail(bitmap, THUMBSIZE, THUMBSIZE)
            try {
                // The !! turns a missing thumbnail into a NullPointerException, so the catch below
                // is the path that shows the image icon.
                holder.binding.image.setImageBitmap(thumb!!)
                holder.binding.image.scaleType = ImageView.ScaleType.CENTER_CROP

            }
            catch (e: NullPointerException){
                // The drawable is cleared first so a bitmap left from a recycled holder does not
                // cover the background icon.
                holder.binding.image.setImageDrawable(null)
                holder.binding.image.setBackgroundResource(R.drawable.icon_image)
                holder.binding.image.scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
        }
        else if (itemSelection == 1){

            // createVideoThumbnail returns null when no frame can be read, which the else branch
            // handles.
            val thumb = ThumbnailUtils.createVideoThumbnail(file.file.absolutePath, MediaStore.Video.Thumbnails.MINI_KIND)
            try {
                if (thumb != null){

                    holder.binding.image.setImageBitmap(thumb)
                    holder.binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                else{

                    holder.binding.image.setImageDrawable(null)
                    holder.binding.image.setBackgroundResource(R.drawable.icon_video)
                    holder.binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
                }

            }
            catch (e: NullPointerException){

                holder.binding.image.setBackgroundResource(R.drawable.icon_video)
                holder.binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        } else{

            // Music cells never get a bitmap, only this background icon.
            holder.binding.image.setBackgroundResource(R.drawable.icon_music)
            holder.binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
