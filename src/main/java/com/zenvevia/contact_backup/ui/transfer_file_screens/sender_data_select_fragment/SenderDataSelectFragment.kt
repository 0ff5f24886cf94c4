/*
 * A Wi-Fi Direct sender screen where the user picks a data category, then sends whatever is
 * already selected. Category buttons navigate to a show screen, passing the category name as a
 * string. The send button passes the shared TransferFileUtils selection lists and server address
 * to the view model, then moves to a waiting screen. A receiver registered in onCreateView reports
 * a lost peer to onPeerDisconnected. That method and onDisconnectClick both tear down the P2P
 * connection and navigate to selectScreenFragment. The Utils.isRefreshed flag decides whether
 * onCreateView preloads every category through fetchData.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_select_fragment

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.p2p.WifiP2pManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.FragmentSenderDataSelectBinding
import com.zenvevia.contact_backup.ui.BaseAdActivity
import com.zenvevia.contact_backup.ui.interfaces.DisconnectDialogInterface
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_select_fragment.enum_.SenderSelectDataTypeEnum
import com.zenvevia.contact_backup.utills.CustomProgressDialog
import com.zenvevia.contact_backup.utills.Utils
import com.zenvevia.contact_backup.utills.Utils.findNavControllerSafely
import com.zenvevia.contact_backup.utills.transfer_file_utils.ConnectionInitializedUtils.disconnectDevices
import com.zenvevia.contact_backup.utills.transfer_file_utils.DevicePeerDisconnectBroadcast
import com.zenvevia.contact_backup.utills.transfer_file_utils.DevicePeerDisconnectInterface
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils.disconnectDialog
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils.listOfSelectedItemsFileNames
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils.listOfSelectedItemsFilesLength
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils.listOfSelectedItemsUris
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils.serverAddress
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils.wifiP2pManagerIntentFilter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt field injection fills the manager and channel during attachment, so both are set before
 * onCreateView builds the receiver with them.
 */
@AndroidEntryPoint
class SenderDataSelectFragment : Hilt_SenderDataSelectFragment(), DevicePeerDisconnectInterface, View.OnClickListener,
    DisconnectDialogInterface {

    private lateinit var fragmentSenderDataSelectBinding: FragmentSenderDataSelectBinding
    /**
     * Stays null until the first view is created, which lets onCreateView tell whether an earlier
     * receiver must be unregistered first.
     */
    private var devicePeerDisconnectBroadcast: DevicePeerDisconnectBroadcast? = null
    /**
     * Created again in onViewCreated for every new view; the package button uses it to show a
     * loading message.
     */
    internal lateinit var progressDialog: CustomProgressDialog
    @Inject
     lateinit var injectWifiP2pManager: WifiP2pManager

    @Inject
     lateinit var injectWifiP2pChannel: WifiP2pManager.Channel
    private val senderDataSelectFragViewModel: SenderDataSelectFragViewModel by viewModels()
     /**
      * Set in onAttach, which runs before onCreateView, so receiver registration, dialogs and
      * toasts can rely on it.
      */
     lateinit var mContext: Context

    /**
     * Registers the receiver that reports peer disconnection and fetches the data when a refresh is pending.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentSenderDataSelectBinding =
            FragmentSenderDataSelectBinding.inflate(layoutInflater, container, false)
        // A new view replaces the previous view's receiver, so one stays registered.
        devicePeerDisconnectBroadcast?.let { mContext.unregisterReceiver(it) }
        devicePeerDisconnectBroadcast = DevicePeerDisconnectBroadcast(
            this,
            injectWifiP2pManager,
            injectWifiP2pChannel
        )
        // Registers on the attached context rather than the view, so the receiver outlives each
        // view until onDestroy removes it.
        mContext.registerReceiver(devicePeerDisconnectBroadcast, wifiP2pManagerIntentFilter)

        // The flag is a shared one-shot switch: data loads only on the first view created after it
        // is set. Clearing it stops later view recreations from reloading.
        if (Utils.isRefreshed) {
            fetchData()
            Utils.isRefreshed = false
        }
        return fragmentSenderDataSelectBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregister the Receiver
        try {
            // Only the most recent receiver is removed here; earlier ones were already swapped out
            // in onCreateView.
            mContext.unregisterReceiver(devicePeerDisconnectBroadcast)
        } catch (e: Exception) {
            //broadcastReceiver already destroyed
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    /**
     * Wires up the data type buttons, the send and disconnect buttons and the back-press handling.
     */
    @SuppressLint("USABLE_SPACE", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressDialog = CustomProgressDialog()
        fragmentSenderDataSelectBinding.includeSenderDataSelect.llBtnFetchAudio.setOnClickListener(this)
        fragmentSenderDataSelectBinding.includeSenderDataSelect.llBtnFetchDoc.setOnClickListener(this)
        fragmentSenderDataSelectBinding.includeSenderDataSelect.llBtnFetchVideos.setOnClickListener(this)
        fragmentSenderDataSelectBinding.includeSenderDataSelect.llBtnFetchImages.setOnClickListener(this)
        // Shows the loading dialog and waits one second on the main thread. When that job
        // completes, it dismisses the dialog and opens the show screen for PACKAGES. If no
        // NavController is found, navigation is skipped but the dialog is still dismissed.
        fragmentSenderDataSelectBinding.includeSenderDataSelect.clBtnFetchPackage.setOnClickListener {
            progressDialog.startLoading(getString(R.string.fetching_download_apps_msg), mContext)
            val handler = CoroutineScope(Dispatchers.Main).launch {

                delay(1000)
            }

            handler.invokeOnCompletion {
                progressDialog.dismiss()
                findNavControllerSafely(this@SenderDataSelectFragment)?.navigate(
                    SenderDataSelectFragmentDirections.actionSenderDataSelectFragmentToSenderDataShowFragment(
                        SenderSelectDataTypeEnum.PACKAGES.toString()
                    )
                )
            }

        }
        fragmentSenderDataSelectBinding.includeSenderDataSelect.llBtnContactBackup.setOnClickListener(this)
        fragmentSenderDataSelectBinding.includeSenderDataSelect.llBtnCalenderBackup.setOnClickListener(this)
        // Passes this fragment to the shared dialog as its DisconnectDialogInterface listener,
        // whose onDisconnectClick performs the disconnect.
        fragmentSenderDataSelectBinding.includeSenderDataSelect.btnDisconnect.setOnClickListener {
            disconnectDialog(mContext, this)
        }
        // The label reflects the current selection once per view. For example, three selected URIs
        // give "<send label>: 3", while an empty list gives the bare label.
        if (listOfSelectedItemsUris.size == 0) {
            fragmentSenderDataSelectBinding.includeSenderDataSelect.btnSendFiles.text =
                getString(R.string.send_btn_name)
        } else {
            fragmentSenderDataSelectBinding.includeSenderDataSelect.btnSendFiles.text =
                getString(R.string.send_btn_name) + ": " + listOfSelectedItemsUris.size
        }
        fragmentSenderDataSelectBinding.includeSenderDataSelect.btnSendFiles.setOnClickListener {
            // Sending needs at least one selected URI. The URI, length and name lists are handed
            // over as they stand. Navigation to the waiting screen happens right after sendFile
            // returns.
            if (listOfSelectedItemsUris.size != 0) {
                senderDataSelectFragViewModel.sendFile(
                    requireActivity(),
                    listOfSelectedItemsUris,
                    listOfSelectedItemsFilesLength,
                    listOfSelectedItemsFileNames,
                    serverAddress
                )
                findNavController().navigate(SenderDataSelectFragmentDirections.actionSenderDataSelectFragmentToFilesSendingWaitingFragment())
            } else {
                // With nothing selected, the screen stays put and only a toast explains why.
                Utils.showToast(mContext, getString(R.string.no_data_selected_msg))
            }
        }




        /**Back button code starts here **/
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            enabled = false
        ) {
            disconnectDialog(mContext, this@SenderDataSelectFragment)
        }

        /**Back button code ends here  **/
    }

    /**
     * Maps the clicked view's id to a category name through the enum's toString. An id outside the
     * six listed yields an empty string, which is still passed as the navigation argument. The
     * interstitial call casts the host activity to BaseAdActivity, so another host type would
     * throw ClassCastException.
     */
    override fun onClick(view: View?) {
        val selectDataType = when (view?.id) {
            R.id.llBtnFetchAudio -> {
                SenderSelectDataTypeEnum.AUDIO.toString()
            }

            R.id.llBtnFetchDoc -> {
                SenderSelectDataTypeEnum.DOCUMENTS.toString()
            }

            R.id.llBtnFetchVideos -> {
                SenderSelectDataTypeEnum.VIDEOS.toString()
            }

            R.id.llBtnContactBackup -> {
                SenderSelectDataTypeEnum.CONTACT_BACKUP_FILE.toString()
            }

            R.id.llBtnFetchImages -> {
                SenderSelectDataTypeEnum.IMAGE.toString()
            }

            R.id.llBtnCalenderBackup -> {
                SenderSelectDataTypeEnum.EVENT_BACKUP_FILE.toString()
            }

            else -> ""
        }

        findNavControllerSafely(this@SenderDataSelectFragment)?.navigate(
            SenderDataSelectFragmentDirections.actionSenderDataSelectFragmentToSenderDataShowFragment(
                selectDataType
            )
        )
        (activity as BaseAdActivity).showFacebookInterstitialAd()
    }

    /**
     * The data argument is ignored. A NullPointerException from the disconnect is caught and
     * printed, so the return to selectScreenFragment still happens.
     */
    override fun onPeerDisconnected(data: String) {
        try {
            disconnectDevices(injectWifiP2pManager, injectWifiP2pChannel, mContext)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        findNavControllerSafely(this)?.navigate(
            R.id.selectScreenFragment
        )
    }


    /**
     * Follows the same steps as onPeerDisconnected: best-effort disconnect, then navigation to
     * selectScreenFragment whether or not the disconnect threw.
     */
    override fun onDisconnectClick() {

        try {
            disconnectDevices(injectWifiP2pManager, injectWifiP2pChannel, mContext)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        findNavControllerSafely(this@SenderDataSelectFragment)?.navigate(
            R.id.selectScreenFragment
        )

    }

    /**
     * this is responsible for fetching the data from the device
     */
    private fun fetchData() {
        // Each fetch returns a LiveData observed with an empty observer. The values are not used
        // here; observing keeps each LiveData active for the view's lifetime. All seven categories
        // are requested in order on the same activity.
        senderDataSelectFragViewModel.fetchAudio(requireActivity())
            .observe(viewLifecycleOwner) { }
        senderDataSelectFragViewModel.fetchDocument(requireActivity())
            .observe(viewLifecycleOwner) { }
        senderDataSelectFragViewModel.fetchImages(requireActivity())
            .observe(viewLifecycleOwner) { }
        senderDataSelectFragViewModel.fetchVideos(requireActivity())
            .observe(viewLifecycleOwner) { }
        senderDataSelectFragViewModel.fetchContactBackupFileList(requireActivity())
            .observe(viewLifecycleOwner) { }
        senderDataSelectFragViewModel.fetchEventsBackupFileList(requireActivity())
            .observe(viewLifecycleOwner) { }
        senderDataSelectFragViewModel.fetchPackageList(requireActivity())
            .observe(viewLifecycleOwner) { }
    }
}
