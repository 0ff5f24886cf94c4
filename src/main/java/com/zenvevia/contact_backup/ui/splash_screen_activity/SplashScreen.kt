/*
 * Runs the launch screen: it shows a version label and a privacy link, then decides when to reveal
 * and wire the start button. When every permission that isAllPermissionGrated checks is held, two
 * chained coroutines wait about 2.5 seconds, restore the views and then call startNextActivity;
 * otherwise the button is shown and wired at once. startNextActivity only attaches the click
 * handler. That handler re-checks permissions when tapped and opens MainActivity after an
 * interstitial ad, or UserConsentActivity, finishing this screen either way. A Play in-app update
 * path can also wire the button, through checkForAppUpdate and the install listener.
 */
package com.zenvevia.contact_backup.ui.splash_screen_activity

import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.WRITE_CALENDAR
import android.Manifest.permission.WRITE_CONTACTS
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.zenvevia.contact_backup.databinding.ActivitySplashBinding
import com.zenvevia.contact_backup.ui.BaseAdActivity
import com.zenvevia.contact_backup.ui.main_screen_activity.MainActivity
import com.zenvevia.contact_backup.ui.user_consent_screen.UserConsentActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashScreen : BaseAdActivity() {
    /**
     * Assigned in onCreate before any view is touched; every other method reaches the views
     * through it, so none of them may run before onCreate.
     */
    lateinit var activitySplashBinding: ActivitySplashBinding
    /**
     * The setter silently ignores negative values and keeps the previous one; for example, setting
     * -5 leaves 3000.
     */
    var counter: Long = 3000L
        set(value) {
            if (value >= 0L) field = value
        }
    /**
     * A standalone scope with a plain Job, not tied to the activity lifecycle, unlike the
     * lifecycleScope used in onCreate; initStartApp launches on it.
     */
    private val scope = CoroutineScope(Job())

    /**
     * Created on first use, so the Play update client exists only once the update path touches it.
     */
    internal val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(this)
    }

    /**
     * Lazy, so registerListener and unregisterListener receive the same instance; a fresh object
     * on each access could never be unregistered.
     */
    private val appUpdatedListener: InstallStateUpdatedListener by lazy {
        object : InstallStateUpdatedListener {
            override fun onStateUpdate(installState: InstallState) {
                when (installState.installStatus()) {
                    // A finished install wires the start button.
                    InstallStatus.INSTALLED -> {
                        startNextActivity()
                    }
                    // After unregistering itself on DOWNLOADED, the listener no longer receives
                    // later states such as INSTALLED.
                    InstallStatus.DOWNLOADED -> {
                        appUpdateManager.unregisterListener(this)
                    }
                    else -> {
                        Log.d("state", installState.installStatus().toString())
                    }
                }
            }
        }
    }

    /**
     * Sent with the immediate update flow so that its result can be told apart from other activity
     * results.
     */
    private val MY_REQUEST_CODE = 125


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activitySplashBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(activitySplashBinding.root)

        try {
            packageManager.getPackageInfo("com.contactsbackup.backupcontacts.backupdata.backup.restore", PackageManager.GET_ACTIVITIES)
            //The getPackageInfo() method throws a NameNotFoundException if the requested package is not found, so you should consider this in your code.
        } catch (e: PackageManager.NameNotFoundException) {

        }
        try {

            // Reads the versionName of the fixed package name. If that package is not installed,
            // the exception is printed and tvVersion keeps its layout text. With a versionName of
            // 2.1, the label reads "V: 2.1 ", trailing space included.
            val version = packageManager.getPackageInfo("com.contactsbackup.backupcontacts.backupdata.backup.restore", 0).versionName
            activitySplashBinding.tvVersion.text = "V: $version "
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // Opens the policy page in whichever app handles ACTION_VIEW for that URI.
        activitySplashBinding.tvPrivacyPolicy.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://privacy-policy.example/home")
                )
            )
        }
        // Permissions only decide the timing here: both branches end in startNextActivity, which
        // just wires the button.
        if (isAllPermissionGrated()) {
            lifecycleScope.launch(Dispatchers.Main) {
                delay(2500)
                activitySplashBinding.mainView.visibility = View.INVISIBLE
            }.invokeOnCompletion {
                activitySplashBinding.mainView.visibility = View.VISIBLE
                activitySplashBinding.animationView.pauseAnimation()
                initStartApp(0)
            }
        } else {
            // Without full permissions the button appears at once; tapping it leads to
            // UserConsentActivity unless the permissions were granted in the meantime.
            activitySplashBinding.btnStartSplash.visibility = View.VISIBLE
            activitySplashBinding.mainView.visibility = View.VISIBLE
            activitySplashBinding.animationView.pauseAnimation()
            startNextActivity()
        }

    }


    /**
     * The parameter shadows the counter property, so the delay comes from the caller. onCreate
     * passes 0, so the views update on the next main-thread dispatch and the completion handler
     * then wires the button.
     */
    private fun initStartApp(counter: Long) {
        scope.launch(context = Dispatchers.Main) {
            delay(counter)
            activitySplashBinding.mainView.visibility = View.VISIBLE
            activitySplashBinding.btnStartSplash.visibility = View.VISIBLE
            activitySplashBinding.animationView.pauseAnimation()

        }.invokeOnCompletion {
            startNextActivity()
        }
    }

    /**
     * Only an immediate update is attempted. If that type is not allowed, updateType stays null
     * and no further call is made, so this path leaves the button unwired.
     */
    private fun checkForAppUpdate() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                try {
                    val updateType = when {
                        info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> AppUpdateType.IMMEDIATE
                        else -> null
                    }
                    if (updateType != null) {
                        // Registered before the flow starts, so install state changes from this
                        // flow reach the listener.
                        appUpdateManager.registerListener(appUpdatedListener)
                        appUpdateManager.startUpdateFlowForResult(
                            info,
                            updateType,
                            this,
                            MY_REQUEST_CODE
                        )
                    }
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            } else {
                // With no update available, the button is wired directly.
                startNextActivity()
            }
        }
    }

    /**
     * Does not navigate. It only sets the start button's click handler, and each call replaces the
     * earlier handler, so repeated calls from the timer and the update listener leave a single
     * one.
     */
    internal fun startNextActivity() {
        activitySplashBinding.btnStartSplash.setOnClickListener {

            // Permissions are checked again at tap time rather than reusing the result from
            // onCreate.
            if (isAllPermissionGrated()) {
                // Navigation to MainActivity happens in the callback, after the base class's ad
                // handling.
                showSplashInterstitialAd(
                    context = this,
                    adUnitId = "ca-app-pub-0000000000000000/0000000000"
                ) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            } else {
                startActivity(Intent(this, UserConsentActivity::class.java))
                finish()

            }
        }
    }


    @SuppressLint("SuspiciousIndentation")
    fun isAllPermissionGrated(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                val readPermissionWriteContacts =
                    ContextCompat.checkSelfPermission(this, WRITE_CONTACTS)
                val readPermissionReadContacts =
                    ContextCompat.checkSelfPermission(this, READ_CONTACTS)
                val readPermissionReadCalendar =
                    ContextCompat.checkSelfPermission(this, READ_CALENDAR)
                val readPermissionWriteCalendar =
                    ContextCompat.checkSelfPermission(this, WRITE_CALENDAR)
                val readMediaVideo = ContextCompat.checkSelfPermission(
                    this, READ_MEDIA_VIDEO
                )
                val readMediaAudio = ContextCompat.checkSelfPermission(
                    this, READ_MEDIA_AUDIO
                )
                val readMediaImages = ContextCompat.checkSelfPermission(this, READ_MEDIA_IMAGES)
                val listPermissionsNeeded: MutableList<String> = ArrayList()
                if (readMediaVideo != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(READ_MEDIA_VIDEO)
                }
                if (readMediaAudio != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(READ_MEDIA_AUDIO)
                }
                if (readMediaImages != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(READ_MEDIA_IMAGES)
                }
                if (readPermissionWriteContacts != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(WRITE_CONTACTS)
                }
                if (readPermissionReadContacts != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(READ_CONTACTS)
                }
                if (readPermissionReadCalendar != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(READ_CALENDAR)
                }
                if (readPermissionWriteCalendar != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(WRITE_CALENDAR)
                }

                // Only the list's emptiness matters; the collected names are not requested here.
                return listPermissionsNeeded.isEmpty()

        } else {
            //for storage permissions
            val readPermissionWriteContacts: Int =
                ContextCompat.checkSelfPermission(this, WRITE_CONTACTS)
            val readPermissionReadContacts: Int =
                ContextCompat.checkSelfPermission(this, READ_CONTACTS)
            val readPermissionReadCalendar: Int =
                ContextCompat.checkSelfPermission(this, READ_CALENDAR)
            val readPermissionWriteCalendar: Int =
                ContextCompat.checkSelfPermission(this, WRITE_CALENDAR)
            val readStorageCheck: Int =
                ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE)
            val writeStorageCheck: Int =
                ContextCompat.checkSelfPermission(
                    this, WRITE_EXTERNAL_STORAGE
                )
            val listPermissionsNeeded: MutableList<String> = ArrayList()
            if (readStorageCheck != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(READ_EXTERNAL_STORAGE)
            }
            if (writeStorageCheck != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(WRITE_EXTERNAL_STORAGE)
            }

            if (readPermissionWriteContacts != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(WRITE_CONTACTS)
            }
            if (readPermissionReadContacts != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(READ_CONTACTS)
            }
            if (readPermissionReadCalendar != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(READ_CALENDAR)
            }
            if (readPermissionWriteCalendar != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(WRITE_CALENDAR)
            }

            return listPermissionsNeeded.isEmpty()
        }
    }


    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }


}
