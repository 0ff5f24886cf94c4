/*
 * Passes the repository's send state through to the waiting screen: a preference-backed outcome
 * string, a preference-backed count of files sent so far, and a setter that writes the outcome
 * string back to storage.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.files_sending_waiting_screen

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.zenvevia.contact_backup.data.local.prefs.pref_utiles.SharedPreferenceLiveData
import com.zenvevia.contact_backup.data.repos.AppRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FileSendingWaitingFragViewModel @Inject constructor(
    private val repository: AppRepository,
    application: Application,
) : AndroidViewModel(application) {

    fun isFileSendSuccess(): SharedPreferenceLiveData<String> {

        return repository.checkFileSendSuccess()
    }
    val sendingFileNum :SharedPreferenceLiveData<Int> get() =repository.sendingFileNum

    /**
     * The waiting screen calls this with an empty string to clear any earlier outcome before it
     * starts observing.
     */
    fun setSuccessFileCheck(isSuccess:String) {

       repository.saveSendSuccessCheck(isSuccess)
    }
}
