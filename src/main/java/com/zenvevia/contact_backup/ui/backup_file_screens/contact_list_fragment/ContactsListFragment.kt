/*
 * Shows the device's contacts in a searchable list, but only once the contact, calendar and (below
 * API 33) storage permissions are all held. onCreateView inflates the layout through view binding,
 * and onViewCreated connects the search box to the adapter's filter. Each onResume calls
 * fetchList, which requests permissions, checks them with isAllPermissionGrated and, only if every
 * one is granted, observes the list from ContactListFragmentViewModel. A non-empty list gets a new
 * ContactAdapter; an empty list shows the no-contact view and a toast. mContext is set in
 * onAttach, before any of these steps read it.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.contact_list_fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.FragmentContactsListBinding
import com.zenvevia.contact_backup.ui.backup_file_screens.contact_list_fragment.adapter.ContactAdapter
import com.zenvevia.contact_backup.utills.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactsListFragment : Hilt_ContactsListFragment() {
    private lateinit var fragmentContactsListBinding: FragmentContactsListBinding
    /**
     * Assigned in onAttach; fetchList and isAllPermissionGrated read it, so they must not run
     * before the fragment is attached.
     */
    lateinit var mContext: Context
    /**
     * Assigned only when a non-empty list arrives, so it stays uninitialized while permissions are
     * missing or the list is empty.
     */
    lateinit var contactAdapter: ContactAdapter
    /**
     * Scoped to this fragment, so the same view model instance is kept across configuration
     * changes.
     */
    private val contactListFragmentViewModel:ContactListFragmentViewModel by viewModels()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the fragment manager.
        fragmentContactsListBinding = FragmentContactsListBinding.inflate(inflater, container, false)
        return fragmentContactsListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentContactsListBinding.rvContactList.layoutManager = LinearLayoutManager(requireContext())
        fragmentContactsListBinding.searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Typing in the search box before any list has loaded would otherwise read the
                // uninitialized adapter and throw.
                if(::contactAdapter.isInitialized)
                    contactAdapter.filter.filter(newText)
                // Returning false leaves the default handling of the query to SearchView.
                return false            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                fragmentContactsListBinding.searchView.clearFocus()
                return false
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen (for example after a permission
        // prompt) checks permissions again and reloads the list.
        fetchList()
    }

    /**
     * fetch contact list from device by calling view model
     */
    private fun fetchList() {
        // The check below runs straight after this call, against whatever permissions are granted
        // at that moment.
        Utils.requestPermission(mContext, requireActivity())
        if (isAllPermissionGrated()) {
            // The observer is bound to viewLifecycleOwner, so it is removed when the fragment's
            // view is destroyed.
            contactListFragmentViewModel.fetchContactList(mContext.contentResolver).observe(viewLifecycleOwner) {
               // For example, a device with zero contacts takes the else branch: the search box is
               // hidden, the placeholder is shown and a toast appears.
               if(it.size!=0){
                   fragmentContactsListBinding.searchView.visibility = View.VISIBLE
                   fragmentContactsListBinding.noContactFound.visibility = View.GONE
                   // Each non-empty emission replaces the adapter, and later search text goes to
                   // the newest instance.
                   contactAdapter = ContactAdapter(it)
                   fragmentContactsListBinding.rvContactList.adapter = contactAdapter
               } else {
                   fragmentContactsListBinding.searchView.visibility = View.GONE
                   fragmentContactsListBinding.noContactFound.visibility = View.VISIBLE
                   Utils.showToast(mContext,getString(R.string.contact_list_empty_msg))
               }
            }
        }
    }

    /**
     * checks whether all necessary permission are granted or not
     */
    private fun isAllPermissionGrated(): Boolean {
        // Each result is either PERMISSION_GRANTED or PERMISSION_DENIED, and only the first counts
        // as granted below.
        val needWriteContact =
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_CONTACTS)
        val needReadContact =
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CONTACTS)
        val needReadCalender =
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALENDAR)
        val needWriteCalender =
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_CALENDAR)
        val needReadExternalStorage =
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
        val needWriteExternalStorage =
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Collects every permission not yet granted; contacts, calendar and (below API 33) storage
        // are all required.
        val listPermissionsNeeded = ArrayList<String>()
        // From API 33 storage permissions are not granted (nor asked for by requestPermission).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && needReadExternalStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && needWriteExternalStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        if (needWriteContact != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_CONTACTS)
        }
        if (needReadContact != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_CONTACTS)
        }
        if (needReadCalender != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_CALENDAR)
        }
        if (needWriteCalender != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_CALENDAR)
        }
        // True only when all of them are granted; a single denial stops the contact list from
        // loading.
        return listPermissionsNeeded.isEmpty()
    }
}
