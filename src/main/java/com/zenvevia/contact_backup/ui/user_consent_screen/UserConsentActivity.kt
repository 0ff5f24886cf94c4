/*
 * Shows fixed consent text with two buttons. Agreeing records the consent flag, then either asks
 * for storage permission or opens MainActivity and closes this screen. Cancelling just closes it.
 */
package com.zenvevia.contact_backup.ui.user_consent_screen

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.zenvevia.contact_backup.databinding.ActivityUserConsentBinding
import com.zenvevia.contact_backup.ui.main_screen_activity.MainActivity
import com.zenvevia.contact_backup.utills.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserConsentActivity : Hilt_UserConsentActivity() {

    private lateinit var activityUserConsentBinding: ActivityUserConsentBinding
    private val userConsentActivityViewModel: UserConsentActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityUserConsentBinding = ActivityUserConsentBinding.inflate(layoutInflater)
        setContentView(activityUserConsentBinding.root)
        activityUserConsentBinding.tvUserConsent.text =
            "Backup & Restore All Contacts will need User\u2019s Permissions in order to perform properly.\nUser\u2019s Consent is required for following permissions:\n- Location\n- Contacts\n- Calendar\n- Read and Write Media Files\n- Install application\nThese permissions are only required by the app to perform all the functionalities properly."
        val scrollUserConsent = activityUserConsentBinding.scrollUserConsent
        scrollUserConsent.isVerticalScrollBarEnabled = true
        activityUserConsentBinding.btnAgreeUserConsent.setOnClickListener {
            // The flag is saved as true before the permission outcome is known, so it stays true
            // even if the permission is later refused.
            userConsentActivityViewModel.saveIsPermissionAllowed(true)
            if (!Utils.checkStoragePermission(this)) {
                // When storage permission is missing, the request is made and this activity stays
                // open, since this listener does not start MainActivity in that case.
                Utils.requestPermission(this, this@UserConsentActivity)
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                // Finishing removes the consent screen, so pressing back from MainActivity does
                // not return here.
                finish()
            }
        }
        activityUserConsentBinding.btnCancelUserConsent.setOnClickListener {
            // Cancel closes the screen without saving any consent flag.
            finish()
        }
    }
}
