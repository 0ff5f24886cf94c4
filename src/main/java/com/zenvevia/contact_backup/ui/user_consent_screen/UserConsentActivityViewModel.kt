/*
 * Passes the user's consent choice straight to AppRepository, keeping no state of its own, so
 * where and how it persists depends on the repository.
 */
package com.zenvevia.contact_backup.ui.user_consent_screen

import androidx.lifecycle.ViewModel
import com.zenvevia.contact_backup.data.repos.AppRepository
import javax.inject.Inject

class UserConsentActivityViewModel @Inject constructor(private val repository: AppRepository) :
    ViewModel() {

    fun saveIsPermissionAllowed(isPermissionAllowed: Boolean) {
        repository.saveIsPermissionAllowed(isPermissionAllowed)
    }
}
