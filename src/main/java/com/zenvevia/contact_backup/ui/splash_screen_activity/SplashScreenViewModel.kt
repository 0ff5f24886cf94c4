/*
 * Exposes the repository's stored permission flag as live data for the splash screen.
 */
package com.zenvevia.contact_backup.ui.splash_screen_activity

import androidx.lifecycle.ViewModel
import com.zenvevia.contact_backup.data.local.prefs.pref_utiles.SharedPreferenceLiveData
import com.zenvevia.contact_backup.data.repos.AppRepository
import javax.inject.Inject

class SplashScreenViewModel @Inject constructor(
    private var repository: AppRepository) : ViewModel() {

    /**
     * A custom getter, so every read asks the repository again; nothing is cached here.
     */
    val  isPermissionAllowed: SharedPreferenceLiveData<Boolean>
        get() = repository.getIsPermissionAllowed()
}
