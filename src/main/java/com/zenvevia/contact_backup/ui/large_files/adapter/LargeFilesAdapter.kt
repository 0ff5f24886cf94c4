/*
 * Shows one collapsible card per entry of itemList. Positions 0 to 3 show counts from the app,
 * image, audio and video lists, with a fixed color and icon each. selectedPosition tracks at most
 * one expanded row. A tap toggles by the arrow's rotation, and opening a row rebinds both the
 * previous and the new row through notifyItemChanged, so onBindViewHolder redraws both from
 * selectedPosition. Each bind hands the row's binding to itemOnClick, and check-all taps pass the
 * position and binding to onCheckAllClick.
 */
package com.zenvevia.contact_backup.ui.large_files.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.ItemLargeFilesMainBinding
import com.zenvevia.contact_backup.ui.large_files.model.AppData
import com.zenvevia.contact_backup.ui.large_files.model.FileTypes
import com.zenvevia.contact_backup.ui.large_files.model.LargeFilesItem

class LargeFilesAdapter(
    private val context: Context,
    private val itemList: List<FileTypes>,
    private val videoList: List<LargeFilesItem>,
    private val imageList: List<LargeFilesItem>,
    private val appList: List<AppData>,
    private val audioList: List<LargeFilesItem>,
    val itemOnClick: (Int, ItemLargeFilesMainBinding) -> Unit,
    val itemToDelete: (Int) -> Unit,
    val onCheckAllClick: (Int, ItemLargeFilesMainBinding) -> Unit
) : RecyclerView.Adapter<LargeFilesAdapter.ViewHolder>() {

    /**
     * Adapter position of the one expanded row, or -1 when none is open.
     */
    private var selectedPosition = -1

    class ViewHolder(val binding: ItemLargeFilesMainBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemLargeFilesMainBinding =
            ItemLargeFilesMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // Hidden on every bind, whatever a reused holder showed before.
        holder.binding.progressBarLoadingFiles.visibility = View.GONE

        // Runs on every bind rather than on a tap, before any label is set, so each
        // notifyItemChanged calls it again for that row.
        itemOnClick.invoke(position, holder.binding)
        val types = itemList[position]

        binding.tvFileCategory.setText(types.fileType)
        holder.binding.checkBoxCheckAll.setOnClickListener {
            onCheckAllClick.invoke(position, holder.binding)
        }

        holder.binding.apply {
            // The category is fixed by position: 0 apps, 1 images, 2 audio, 3 video; any later
            // position gets only its label. For example, an appList of 12 gives "12 files".
            when (position) {
                0 -> {

                    val files = appList.size.toString() + " files"
                    tvTotalFilesFound.text = files


                    cvTypeImage.setCardBackgroundColor(context.getColor(R.color.blue_600))
                    ivThumbnailType.setImageDrawable(context.getDrawable(R.drawable.ic_apps))
                }

                1 -> {
                    cvTypeImage.setCardBackgroundColor(context.getColor(R.color.pink))
                    ivThumbnailType.setImageDrawable(context.getDrawable(R.drawable.ic_image_placeholder))
                    val files = imageList.size.toString() + " files"
                    tvTotalFilesFound.text = files
                }

                2 -> {
                    val files = audioList.size.toString() + " files"
                    tvTotalFilesFound.text = files
                    cvTypeImage.setCardBackgroundColor(context.getColor(R.color.purple_secondary_500))
                    ivThumbnailType.setImageDrawable(context.getDrawable(R.drawable.ic_audio_placeholder))
                }

                3 -> {
                    cvTypeImage.setCardBackgroundColor(context.getColor(R.color.light_orange_200))
                    ivThumbnailType.setImageDrawable(context.getDrawable(R.drawable.ic_video_placeholder))

                    val files = videoList.size.toString() + " files"
                    tvTotalFilesFound.text = files
                }
            }
        }


        // Expansion is restored from selectedPosition on each bind, so a rebound row never keeps a
        // stale open or closed state.
        if (selectedPosition == position) {
            holder.itemView.isSelected = true
            binding.btnExpand.rotation = 180f
            binding.rvSubLargeFiles.visibility = View.VISIBLE
            binding.tvTotalFilesFound.visibility = View.VISIBLE
        } else {
            binding.btnExpand.rotation = 0f
            holder.itemView.isSelected = false
            binding.rvSubLargeFiles.visibility = View.GONE
            binding.tvTotalFilesFound.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {

            // Read before the change so the row that was open can be rebound and collapsed.
            val currentItem = selectedPosition

            // The arrow's rotation decides the toggle. Collapsing clears selectedPosition, so a
            // later rebind of this row keeps it closed.
            when (binding.btnExpand.rotation) {
                180f -> { // Hide the RecyclerView
                    binding.btnExpand.rotation = 0f
                    binding.rvSubLargeFiles.visibility = View.GONE
                    binding.tvTotalFilesFound.visibility = View.GONE
                    selectedPosition = -1
                }

                0f -> {
                    // The old row rebinds with selectedPosition no longer equal to its position,
                    // so it takes the collapsed branch. For example, with row 1 open, a tap on row
                    // 3 rebinds row 1 closed and then row 3 open.
                    if (currentItem >= 0) notifyItemChanged(currentItem)

                    // Uses the holder's position at tap time rather than the position captured
                    // when the row was bound.
                    selectedPosition = holder.adapterPosition

                    // The rebind runs the selected branch above, which rotates the arrow and shows
                    // the nested list and count.
                    notifyItemChanged(selectedPosition)
                }
            }
        }

    }

    /**
     * One row per itemList entry; the four data lists only supply counts.
     */
    override fun getItemCount(): Int {

        return itemList.size
    }

    /**
     * The id is simply the position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder is only ever reused for the same row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
