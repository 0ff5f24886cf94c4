/*
 * Lists contacts in a RecyclerView and narrows them by a typed search. The adapter renders the
 * mutable list it was given, while a copy taken at construction keeps every contact. The filter
 * searches that copy, then refills the shown list in place and redraws all rows.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.contact_list_fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.zenvevia.contact_backup.databinding.SingleRowAllContactsBinding
import com.zenvevia.contact_backup.ui.backup_file_screens.contact_list_fragment.model.ContactModel

class ContactAdapter(
    var list: ArrayList<ContactModel>
) : RecyclerView.Adapter<ContactAdapter.MHolder>(), Filterable {
    class MHolder(val binding: SingleRowAllContactsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Snapshot of the starting contacts. Filtering always reads from it, so clearing list in
     * publishResults never loses contacts.
     */
    private var fullContactList: List<ContactModel> = list.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MHolder {
        val binding = SingleRowAllContactsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MHolder(binding)
    }
    override fun onBindViewHolder(holder: MHolder, position: Int) {
        val model = list[position]
        val binding = holder.binding
        binding.tvContactTitle.text = model.name[0].toString()
        binding.tvContactname.text = model.name
        binding.tvMobileNo.text = model.phone_no
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getFilter(): Filter {
        return contactFilter
    }

    private val contactFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filteredList = ArrayList<ContactModel>()
            // Empty input restores the full snapshot. Input of only spaces is not empty here, but
            // it trims to an empty pattern that every name contains, so it also shows all
            // contacts.
            if (constraint.isEmpty()) {
                filteredList.addAll(fullContactList)
            } else {
                // Lowercases the input and strips leading and trailing characters up to the space
                // code. For example, " Ann " becomes "ann", which matches the name "Joanne".
                val filterPattern = constraint.toString().lowercase().trim { it <= ' ' }
                // A contact matches when its name contains the pattern or its number starts with it
                for (item in fullContactList) {
                    if (item.name.lowercase().contains(filterPattern)
                        || item.phone_no.lowercase().startsWith(filterPattern)
                    ) {
                        filteredList.add(item)
                    }
                }
            }
            val results = FilterResults()
            results.values = filteredList
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // This mutates the same ArrayList object passed to the constructor, so the caller's
            // list changes too.
            list.clear()
            list.addAll(results.values as List<ContactModel>)
            notifyDataSetChanged()
        }
    }
}
