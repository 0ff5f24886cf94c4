/*
 * Loads the contact list through AppRepository on an IO coroutine and hands it to the UI as
 * LiveData. Each call to fetchContactList creates a new LiveData, so an observer sees only the
 * load started by that call.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.contact_list_fragment

import android.content.ContentResolver

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenvevia.contact_backup.data.repos.AppRepository
import com.zenvevia.contact_backup.ui.backup_file_screens.contact_list_fragment.model.ContactModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ContactListFragmentViewModel @Inject constructor(private var repository: AppRepository) :
    ViewModel() {

    fun fetchContactList(contentResolver: ContentResolver): LiveData<ArrayList<ContactModel>> {
        val data = MutableLiveData<ArrayList<ContactModel>>()
        viewModelScope.launch(Dispatchers.IO) {
            var list: ArrayList<ContactModel>
            // The query starts only after 200 ms, so no value arrives sooner than that.
            delay(200)
            list = repository.getContactList(contentResolver)
            // LiveData.value may only be set on the main thread. The job runs in viewModelScope
            // and is cancelled if the ViewModel is cleared first.
            viewModelScope.launch(Dispatchers.Main) { data.value = list }
        }
        // Returned at once, with no value until the load completes.
        return data
    }

}
