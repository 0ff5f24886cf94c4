/*
 * Loads file-type summaries, videos and lists of large videos, images, audio files and apps
 * through the repositories. Each method starts a load on the IO dispatcher and returns its holder
 * at once, before that load has finished. A nested coroutine on the main dispatcher then writes
 * the result into that holder. Callers therefore get either a LiveData to observe or a list that
 * is filled in place later. Each call starts a new load, and the last write to finish wins.
 */
package com.zenvevia.contact_backup.ui.large_files.viewModel

import android.app.Activity
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenvevia.contact_backup.data.repos.AppRepository
import com.zenvevia.contact_backup.ui.large_files.model.AppData
import com.zenvevia.contact_backup.ui.large_files.model.FileTypes
import com.zenvevia.contact_backup.ui.large_files.model.LargeFilesItem
import com.zenvevia.contact_backup.ui.large_files.repository.LargeFileRepos
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.model.SenderFileModel
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LargeFilesViewModel @Inject constructor(private val largeFilesRepo:LargeFileRepos, private val repository: AppRepository) : ViewModel() {

    /**
     * These lists are handed to callers by reference and are never replaced, so their contents
     * change under the caller when a load completes.
     */
    private var largeVideoList = mutableListOf<LargeFilesItem>()
    private var largeImageList = mutableListOf<LargeFilesItem>()
    private var largeAudioList = mutableListOf<LargeFilesItem>()
    private var largeAppList = mutableListOf<AppData>()

    private val fileTypes = MutableLiveData<List<FileTypes>>()

    fun getFileTypes(context: Context): MutableLiveData<List<FileTypes>> {

        viewModelScope.launch(Dispatchers.IO) {
            var types = largeFilesRepo.addFileTypes(context)

            // MutableLiveData.value may only be set on the main thread, hence the hop from IO
            // before assigning.
            viewModelScope.launch(Dispatchers.Main) {
                fileTypes.value = types
            }
        }

        return fileTypes
    }

    /**
     * Writes into the shared TransferFileUtils.listOfVideo rather than a field of this view model,
     * so every observer of that LiveData sees the new videos.
     */
    fun fetchVideos(context: Activity): MutableLiveData<List<SenderFileModel>> {
        viewModelScope.launch(Dispatchers.IO) {
            var data = repository.fetchVideos(context)
            viewModelScope.launch(Dispatchers.Main) {
                TransferFileUtils.listOfVideo.value = data
            }
        }
        return TransferFileUtils.listOfVideo
    }

    fun getLargeVideos(context: Context): MutableList<LargeFilesItem> {
        viewModelScope.launch(Dispatchers.IO) {
            var videos = largeFilesRepo.getVideoList(context)
            viewModelScope.launch(Dispatchers.Main) {
                // Clear then addAll on the main thread swaps the contents in one step as seen from
                // the UI; an empty result leaves the list empty.
                largeVideoList.run { clear(); addAll(videos) }
            }
        }
        return largeVideoList
    }

    fun getLargeImages(context: Context): MutableList<LargeFilesItem> {
        viewModelScope.launch(Dispatchers.IO) {
            var images = largeFilesRepo.getImageList(context)

            viewModelScope.launch(Dispatchers.Main) {
                largeImageList.run { clear(); addAll(images) }
            }
        }
        return largeImageList
    }

    fun getLargeAudios(context: Context): MutableList<LargeFilesItem> {
        viewModelScope.launch(Dispatchers.IO) {
            var audios = largeFilesRepo.getAudioFiles(context)
            viewModelScope.launch(Dispatchers.Main) {
                largeAudioList.run { clear(); addAll(audios) }
            }
        }
        return largeAudioList
    }

    /**
     * Unlike getFileTypes, this returns a plain list, so nothing notifies the caller when the apps
     * arrive.
     */
    fun getLargeApps(context: Context): MutableList<AppData> {
        viewModelScope.launch(Dispatchers.IO) {
            var apps = largeFilesRepo.getLargeApp(context)
            viewModelScope.launch(Dispatchers.Main) {
                largeAppList.run { clear(); addAll(apps) }
            }
        }
        return largeAppList
    }
}
