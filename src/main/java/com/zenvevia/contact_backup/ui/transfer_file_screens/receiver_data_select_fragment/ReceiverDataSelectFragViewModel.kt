/*
 * Gives the receiver's data-selection screen the files already received and a stored permission
 * flag, all through the repository. The file list loads on an IO thread and arrives later in
 * LiveData, while the flag is read and written as shared-preference-backed state.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.receiver_data_select_fragment

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zenvevia.contact_backup.data.local.prefs.pref_utiles.SharedPreferenceLiveData
import com.zenvevia.contact_backup.data.repos.AppRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReceiverDataSelectFragViewModel @Inject constructor(private val repository: AppRepository,application: Application) :
    AndroidViewModel(application) {


    /**
     * Each call returns a new, empty LiveData at once, and observers get the array only after the
     * IO read finishes.
     */
    fun fetchReceivedFiles(context: Activity): MutableLiveData<Array<File>> {
        val receivedFiles = MutableLiveData<Array<File>>()
        CoroutineScope(Dispatchers.IO).launch {
            val  files = repository.fetchReceivedFilesFromDirectory(context)

            // Post the result back on the main thread
            CoroutineScope(Dispatchers.Main).launch {
                // The LiveData value setter must run on the main thread, which is why this hop to
                // Dispatchers.Main is needed.
                receivedFiles.value = files
            }
        }
       return receivedFiles
    }

    /**
     * Returns the repository's live preference itself, so changes made through saveIsUserAllow
     * reach its observers.
     */
    fun isUserAllowed():SharedPreferenceLiveData<Boolean>{
        return repository.isUserAllowed
    }

    fun saveIsUserAllow(allow:Boolean){
        repository.saveIsUserAllow(allow)
    }
}
