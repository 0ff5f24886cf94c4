/*
 * Home screen that sends each backup button to the same navigation action with a different string
 * argument, after checking what that feature needs. Call log backup needs both call-log
 * permissions and requests them when they are missing. SMS backup needs this app to be the default
 * SMS package, asked for through resultLauncher. File transfer needs Wi-Fi on, which on Android 10
 * and later is requested through a dialog that calls back into enableWifi. All launchers are
 * created as fields because registerForActivityResult must run before the fragment is started.
 */
package com.zenvevia.contact_backup.ui.home_fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.provider.Telephony
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zenvevia.contact_backup.databinding.FragmentHomeBinding
import com.zenvevia.contact_backup.ui.interfaces.WifiEnableDialogInterface
import com.zenvevia.contact_backup.ui.main_screen_activity.MainActivity
import com.zenvevia.contact_backup.utills.Utils
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), WifiEnableDialogInterface {
    /**
     * Set in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var fragmentHomeBinding: FragmentHomeBinding
    /**
     * A standalone scope on the main dispatcher, not tied to the fragment's lifecycle, so its
     * coroutines are not cancelled with the view.
     */
    private val job = CoroutineScope(Dispatchers.Main)
    /**
     * Assigned in onAttach, so every click listener that reads it runs after attach.
     */
    lateinit var mContext: Context

    private val askForPermissionCallsLogs =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // A missing key gives null, which is not true, so any absent or denied permission
            // counts as a refusal.
            if (it[android.Manifest.permission.READ_CALL_LOG] == true && it[android.Manifest.permission.WRITE_CALL_LOG] == true) {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeFragToNavHome("PhoneLogBackup")
                )
            } else {
                Toast.makeText(activity, "Need permission for this feature", Toast.LENGTH_SHORT)
                    .show()
            }
        }


    /**
     * Handed to Utils.setDefaultApp; only RESULT_OK opens SMS backup, and any other result leaves
     * the user here without a message.
     */
    private var resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback<ActivityResult> { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeFragToNavHome("SmsBackup")
                )
            }
        }
    )

    // wifi launcher
    private var wifiResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root view itself.
        fragmentHomeBinding = FragmentHomeBinding.inflate(layoutInflater, container, false)
        Log.i("checkHoem", "onCreateView: is Home Fragmetn")
        setHasOptionsMenu(true)
        return fragmentHomeBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        job.launch {
            delay(2_000)
        }

        fragmentHomeBinding.apply {
            clBtnCalenderBackup.setOnClickListener {
                lifecycleScope.launch {
                    findNavController().navigate(
                        HomeFragmentDirections.actionHomeFragToNavHome("CalenderBackup")
                    )
                }
            }

            clBtnContactBackup.setOnClickListener {

                findNavController().navigate(
                    HomeFragmentDirections.actionHomeFragToNavHome("ContactBackup")
                )
            }

            btnCallLogBackup.setOnClickListener {
                // Both permissions must already be granted to navigate at once; if either is
                // missing, both are requested together.
                if (checkForPermissions(android.Manifest.permission.READ_CALL_LOG,mContext) && checkForPermissions(
                        android.Manifest.permission.WRITE_CALL_LOG,mContext) ) {
                    findNavController().navigate(
                        HomeFragmentDirections.actionHomeFragToNavHome("PhoneLogBackup")
                    )
                } else {
                    askForPermissionCallsLogs.launch(
                        arrayOf(
                            android.Manifest.permission.READ_CALL_LOG,
                            android.Manifest.permission.WRITE_CALL_LOG
                        )
                    )
                }
            }

            clBtnSmsBackup.setOnClickListener {
                // Unless this app is the default SMS package, it asks for that role and navigation
                // waits for resultLauncher's RESULT_OK; otherwise it opens SMS backup directly.
                if (Telephony.Sms.getDefaultSmsPackage(requireActivity())
                        != mContext.packageName
                ) {
                    Utils.setDefaultApp(requireActivity(), resultLauncher)
                } else {
                    findNavController().navigate(HomeFragmentDirections.actionHomeFragToNavHome("SmsBackup"))
                }
            }


            clBtnTransferFiles.setOnClickListener {
                // Skips the click when the fragment is no longer attached to an activity.
                if(activity != null){
                    if(TransferFileUtils.checkWifiOpen(mContext)){
                        // The controller may be null, and the safe call then skips navigation.
                        val navController= Utils.findNavControllerSafely(this@HomeFragment)
                        navController?.navigate(HomeFragmentDirections.actionHomeFragToSelectScreenFragment())
                    }else{
                        // From Android 10, apps cannot switch Wi-Fi on themselves, so a dialog
                        // leads to the system panel instead.
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                            TransferFileUtils.requestWifiDialog(mContext,this@HomeFragment)
                        }else{
                            // Below Android 10, Wi-Fi is switched on here and navigation follows
                            // at once, without waiting for a connection.
                            TransferFileUtils.openWifi(mContext)
                            val navController= Utils.findNavControllerSafely(this@HomeFragment)
                            navController?.navigate(HomeFragmentDirections.actionHomeFragToSelectScreenFragment())
                        }
                    }
                }
            }


        }



        // Registered with enabled set to false, so it does not intercept back presses unless
        // enabled elsewhere, and it is removed with the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            if (activity != null) {
                (activity as MainActivity).isProgressDone
            }
        }
    }


    /**
     * Checks a single permission against the given context and returns true only for
     * PERMISSION_GRANTED.
     */
    private fun checkForPermissions(permission: String, context: Context): Boolean {
        val result = ContextCompat.checkSelfPermission(context, permission)
        return result == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Implements the Wi-Fi dialog callback passed to requestWifiDialog; the ACTION_WIFI panel
     * exists only from Android 10, which matches the branch that uses it.
     */
    override fun enableWifi() {
        val intent = Intent(Settings.Panel.ACTION_WIFI)
        wifiResultLauncher.launch(intent)
    }
}
