/*
 * Restores a chosen backup file into contacts, calendar events, call log or SMS by passing the
 * file path to the injected repository on a background coroutine. Each method launches in
 * viewModelScope on Dispatchers.IO and returns at once, so callers get no result or completion
 * signal, and the coroutine is cancelled when the ViewModel is cleared.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.backup_restore_fragment

import android.content.ContentResolver
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenvevia.contact_backup.data.repos.AppRepository
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ViewBackupFragmentViewModel@Inject constructor(
    private val repository: AppRepository
):ViewModel() {

    fun fetchAndRestoreContactJson(filePath: String, context: Context) {
        viewModelScope.launch(Dispatchers.IO){
            repository.fetchAndRestoreContactJson(context, filePath)
        }
    }
    /**
     * Unlike the phone log and SMS paths, this one passes both a Context and a ContentResolver to
     * the repository.
     */
    fun restoreEvents(activity: Context, filePath: String,contentResolver: ContentResolver){
        viewModelScope.launch (Dispatchers.IO){
            repository.restoreEvents(activity, filePath, contentResolver)
        }
    }

    fun restorePhoneLog(contentResolver: ContentResolver, filePath: String){
        viewModelScope.launch (Dispatchers.IO){
            repository.restorePhoneLog(filePath, contentResolver)
        }
    }
    fun restoreSmsBackup(contentResolver:ContentResolver,filePath: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.restoreSmsBackup(filePath,contentResolver)
        }
    }
}
