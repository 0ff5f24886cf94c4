package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.zenvevia.contact_backup.data.repos.AppRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.InetAddress
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts the transfer of the selected items, the same way SenderDataSelectFragViewModel does.
 */
@HiltViewModel
class SenderDataShowFragViewModel @Inject constructor(private val repository: AppRepository) : ViewModel() {

    /**
     * uris, filesLength and fileNames are parallel lists: one index describes one item. The send
     * runs on its own scope, not viewModelScope, so it keeps going after the screen navigates on
     * and this ViewModel is cleared.
     */
    fun sendFile(
        activity: Activity,
        uris: ArrayList<Uri>,
        filesLength: ArrayList<Long>,
        fileNames: ArrayList<String>,
        serverAddress: InetAddress
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            repository.sendFile(activity, uris, filesLength, fileNames, serverAddress)
        }
    }
}
