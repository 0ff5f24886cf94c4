/*
 * Loads videos, images, documents, audio, installed apps and two sets of backup files through
 * AppRepository, and starts file sends to a server address. Each fetch runs the repository call on
 * the IO dispatcher, then switches to the main dispatcher to set the result on a LiveData held by
 * TransferFileUtils rather than by this ViewModel. The fetch methods return that LiveData at once,
 * before the data arrives. Callers must therefore observe it and not read its value right away;
 * until the load finishes it holds whatever was set earlier, or nothing.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_select_fragment

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvevia.contact_backup.data.repos.AppRepository
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_select_fragment.model.PackageListModel
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.model.SenderFileModel
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.InetAddress
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SenderDataSelectFragViewModel@Inject constructor(private var repository:AppRepository) : ViewModel() {
   fun sendFile(activity: Activity, uris:ArrayList<Uri>, filesLength: ArrayList<Long>, fileNames:ArrayList<String>, serverAddress: InetAddress){
       // Runs in a standalone CoroutineScope, not viewModelScope, so clearing this ViewModel does
       // not cancel a send already in progress.
       CoroutineScope(Dispatchers.IO).launch {
           repository.sendFile(activity,uris,filesLength,fileNames,serverAddress)
       }
   }

   fun fetchVideos(context: Activity): MutableLiveData<List<SenderFileModel>> {
       // Perform the data retrieval in the background
       viewModelScope.launch(Dispatchers.IO) {
           // The repository call stays on IO. The result is then set from a second launch on the
           // main dispatcher, because LiveData.value may only be set on the main thread. Both
           // launches belong to viewModelScope, so clearing the ViewModel cancels a result that
           // has not been published yet.
           val videoData = repository.fetchVideos(context)
           // Switch to the main thread and update the LiveData
           viewModelScope.launch(Dispatchers.Main) {
               TransferFileUtils.listOfVideo.value = videoData
           }
       }
       return TransferFileUtils.listOfVideo
   }

    fun fetchImages(context: Activity): MutableLiveData<List<SenderFileModel>> {
        viewModelScope.launch(Dispatchers.IO) {
            val imageData = repository.fetchImages(context)
            viewModelScope.launch(Dispatchers.Main) {
                TransferFileUtils.listOfImages.value = imageData
            }
        }
        return TransferFileUtils.listOfImages
    }

    fun fetchDocument(context: Activity): MutableLiveData<List<SenderFileModel>> {
        viewModelScope.launch(Dispatchers.IO) {
            val documentData = repository.fetchDocuments(context)
            viewModelScope.launch(Dispatchers.Main) {
                TransferFileUtils.listOfDocument.value = documentData
            }
        }
        return TransferFileUtils.listOfDocument
    }

    fun fetchAudio(context: Activity): MutableLiveData<List<SenderFileModel>> {
        viewModelScope.launch(Dispatchers.IO) {
            val audioData = repository.fetchAudio(context)
            viewModelScope.launch(Dispatchers.Main) {
                TransferFileUtils.listOfAudio.value = audioData
            }
        }
        return TransferFileUtils.listOfAudio
    }

    fun fetchPackageList(context: Activity): MutableLiveData<List<PackageListModel>> {
        viewModelScope.launch(Dispatchers.IO) {
            // Follows the same IO-then-main steps, but fills packageList with PackageListModel
            // items instead of SenderFileModel items.
            val installedApps = repository.fetchInstalledApps(context)
            viewModelScope.launch(Dispatchers.Main) {
                TransferFileUtils.packageList.value = installedApps
            }
        }
        return TransferFileUtils.packageList
    }

    fun fetchContactBackupFileList(context: Activity): MutableLiveData<List<SenderFileModel>> {
        viewModelScope.launch(Dispatchers.IO) {
            // Contact and calendar-event backups use the same repository method and differ only in
            // the string argument and the LiveData they fill. Calling any fetch twice in quick
            // succession starts two loads, and the one whose main-thread update runs last sets the
            // value.
            val contactBackupFile = repository.fetchBackupFiles(context,"ContactBackup")
            viewModelScope.launch(Dispatchers.Main) {
                TransferFileUtils.listOfContactBackup.value = contactBackupFile
            }
        }
        return TransferFileUtils.listOfContactBackup
    }

    fun fetchEventsBackupFileList(context: Activity): MutableLiveData<List<SenderFileModel>> {
        viewModelScope.launch(Dispatchers.IO) {
            val eventBackupFile = repository.fetchBackupFiles(context,"CalendarEvents")
            viewModelScope.launch(Dispatchers.Main) {
                TransferFileUtils.listOfEventBackup.value = eventBackupFile
            }
        }
        return TransferFileUtils.listOfEventBackup
    }

}
