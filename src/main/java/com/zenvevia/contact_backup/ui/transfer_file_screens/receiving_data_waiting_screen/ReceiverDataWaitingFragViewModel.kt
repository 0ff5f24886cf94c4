/*
 * Passes calls from the receiving-wait screen through to AppRepository. receiveData starts the
 * repository's receive on an IO coroutine and returns at once. The getters hand out
 * SharedPreferenceLiveData for the total count, the received count and the received flag. The save
 * methods write those same string values through the repository.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.receiving_data_waiting_screen

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import com.zenvevia.contact_backup.data.local.prefs.pref_utiles.SharedPreferenceLiveData
import com.zenvevia.contact_backup.data.repos.AppRepository
import java.net.ServerSocket
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReceiverDataWaitingFragViewModel @Inject constructor(
    private var repository: AppRepository,
    application: Application
) : AndroidViewModel(application) {

    fun receiveData(
        serverSocket: ServerSocket,
        context: Context,
        sharedPreferences: SharedPreferences
    ) {
        // This fresh scope on Dispatchers.IO keeps the socket work off the main thread, and
        // receiveData returns before any data arrives.
        val ioScope = CoroutineScope(Dispatchers.IO)
        ioScope.launch {
            repository.receiveData(
                serverSocket,
                context,
                sharedPreferences
            )
        }

    }

    /**
     * totalFileReceive is read as a repository property, while the other two getters call
     * repository methods.
     */
    fun getTotalFileReceive(): SharedPreferenceLiveData<String> {
        return repository.totalFileReceive
    }

    fun getReceivedFile(): SharedPreferenceLiveData<String> {
        return repository.getReceivedFilesNum()
    }

    fun getIsReceivedFile(): SharedPreferenceLiveData<String> {
        return repository.getIsFilesReceived()
    }

    /**
     * The flag and both counts are stored as strings, so callers convert numbers before saving.
     */
    fun saveIsReceivedFile(check: String) {
        repository.saveIsFilesReceived(check)
    }


    fun saveTotalReceivedFilesNum(numTotal: String) {
        repository.saveTotalReceivedFilesNum(numTotal)
    }

    fun saveReceivedFilesNum(num: String) {
        repository.saveReceivedFilesNum(num)
    }

}
