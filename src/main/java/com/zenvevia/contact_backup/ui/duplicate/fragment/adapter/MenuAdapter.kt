/*
 * Binds each MenuDuplicate to an item layout showing its drawable and name, and reports a tap as
 * the item's position to a listener supplied through initOnClick. onClick is lateinit, so
 * initOnClick must be called before any item is tapped. Otherwise the tap throws
 * UninitializedPropertyAccessException.
 */
package com.zenvevia.contact_backup.ui.duplicate.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvevia.contact_backup.databinding.ItemDuplicateBinding
import com.zenvevia.contact_backup.ui.duplicate.fragment.model.MenuDuplicate

class MenuAdapter(
    private val itemList: List<MenuDuplicate>
) : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {
    private lateinit var onClick: OnClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDuplicateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun initOnClick(
        onClick: OnClick
    ) {
        this.onClick = onClick
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]

        holder.binding.image.setImageResource(item.drawable)

        holder.binding.title.text = item.name

        // The position is captured when the item is bound. It stays correct only because the list
        // is not reordered or changed while shown.
        holder.itemView.setOnClickListener {
            onClick.onClickPosition(position)
        }
    }

    override fun getItemCount(): Int = itemList.size

    class ViewHolder(val binding: ItemDuplicateBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnClick {
        fun onClickPosition(position: Int)
    }
}
