/*
 * Hands the location settings check from the UI to AppRepository, passing the application context,
 * and returns the repository's Task unchanged so callers attach their own listeners.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.transfer_files_select_fragment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.zenvevia.contact_backup.data.repos.AppRepository
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelectScreenFragmentViewModel @Inject constructor(
    private val repository: AppRepository,
    application: Application
) : AndroidViewModel(application) {

    /*This function is getting only GPS  ON/OFF Status
     * */
    fun checkLocationSettings(priority: Int): Task<LocationSettingsResponse> {
        // getApplication() supplies a context that outlives the screen that asked for the check.
        return repository.checkLocationSettings(getApplication(), priority)
    }
}
