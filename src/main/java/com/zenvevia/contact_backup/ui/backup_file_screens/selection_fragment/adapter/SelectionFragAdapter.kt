/*
 * Shows a row of tinted, titled buttons from a list of SelectionModel entries and reports taps to
 * a listener by row position. Each bind sets the tint from the entry's color, its title and a
 * click handler, so the host decides what a tapped position means.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvevia.contact_backup.databinding.SelectionFragRvContentBinding
import com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment.model.SelectionModel

class SelectionFragAdapter(
    private val itemArrayList: List<SelectionModel>,
    private val context: Context,
    private val btnClickListener: BtnClickListener
) : RecyclerView.Adapter<SelectionFragAdapter.MHolder>() {
    class MHolder(val binding: SelectionFragRvContentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MHolder {
        val binding = SelectionFragRvContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MHolder(binding)
    }

    override fun onBindViewHolder(holder: MHolder, position: Int) {
        // btnColor is resolved as a color resource id through the given context.
        holder.binding.tvSelectionAdapter.backgroundTintList = ContextCompat.getColorStateList(context, itemArrayList[position].btnColor)
        holder.binding.tvSelectionAdapter.text = itemArrayList[position].btnTitle
        holder.binding.tvSelectionAdapter.setOnClickListener { btnClickListener.onBtnClick(position) }
    }

    override fun getItemCount(): Int {
        return itemArrayList.size
    }

    /**
     * Implemented by the host to receive the index of the tapped button.
     */
    interface BtnClickListener {
        fun onBtnClick(position: Int)
    }
}
