/*
 * Shows the receiving side's menu of received-data categories over a Wi-Fi Direct link and sends
 * the user to a list for each. Once the view exists, the fragment observes the view model's
 * received files, empties the shared static per-type lists in TransferFileUtils, then sorts every
 * file into one of them on an IO coroutine. Each category button navigates to one shared display
 * destination, passing the matching SenderSelectDataTypeEnum name as its argument. A
 * peer-disconnect receiver and the disconnect dialog both lead to the same teardown: disconnect
 * the devices, then navigate to the select screen.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.receiver_data_select_fragment

import android.content.Context
import android.net.wifi.p2p.WifiP2pManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.FragmentReceiverDataSelectBinding
import com.zenvevia.contact_backup.ui.interfaces.DisconnectDialogInterface
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_select_fragment.enum_.SenderSelectDataTypeEnum
import com.zenvevia.contact_backup.utills.Utils
import com.zenvevia.contact_backup.utills.transfer_file_utils.ConnectionInitializedUtils
import com.zenvevia.contact_backup.utills.transfer_file_utils.DevicePeerDisconnectBroadcast
import com.zenvevia.contact_backup.utills.transfer_file_utils.DevicePeerDisconnectInterface
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The fragment acts as its own click listener, disconnect-dialog callback and peer-disconnect
 * callback, so all three paths come back to this instance and its injected Wi-Fi P2P objects.
 */
@AndroidEntryPoint
class ReceiverDataSelectFragment : Hilt_ReceiverDataSelectFragment(), DevicePeerDisconnectInterface, View.OnClickListener,
    DisconnectDialogInterface {

    /**
     * The manager and channel are handed both to the broadcast receiver and to disconnectDevices,
     * so both work on the same injected channel.
     */
    @Inject
    lateinit var injectWifiP2pManager: WifiP2pManager

    @Inject
    lateinit var injectWifiP2pChannel: WifiP2pManager.Channel

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not removal of the fragment.
     */
    private val receiverDataSelectFragViewModel: ReceiverDataSelectFragViewModel by viewModels()
    private lateinit var fragmentReceiverDataSelectBinding: FragmentReceiverDataSelectBinding
    /**
     * Set in onAttach and used for registering and unregistering the receiver and for
     * disconnecting; reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    /**
     * A new receiver is built in each onCreateView. onStart registers this same instance and
     * onDestroyView unregisters it, and unregisterReceiver only succeeds for an instance that was
     * registered.
     */
    private lateinit var devicePeerDisconnectBroadcast: DevicePeerDisconnectBroadcast
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentReceiverDataSelectBinding = FragmentReceiverDataSelectBinding.inflate(
            layoutInflater,
            container,
            false
        )

        // Passing this as the callback lets the receiver call onPeerDisconnected on this fragment.
        devicePeerDisconnectBroadcast = DevicePeerDisconnectBroadcast(this,
            injectWifiP2pManager,
            injectWifiP2pChannel)

        return fragmentReceiverDataSelectBinding.root
    }

    override fun onStart() {
        super.onStart()

        // Pairs with the unregister in onDestroyView, and relies on mContext having been set in
        // onAttach.
        mContext.registerReceiver(devicePeerDisconnectBroadcast,
            TransferFileUtils.wifiP2pManagerIntentFilter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, for example when the view is destroyed without ever reaching
            // onStart. That case is ignored.
            mContext.unregisterReceiver(devicePeerDisconnectBroadcast)
        } catch (e: IllegalArgumentException) {
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All seven category buttons share onClick, which chooses the destination by view id.
        fragmentReceiverDataSelectBinding.includeReceiverDataSelect.llBtnFetchAudio.setOnClickListener(this)
        fragmentReceiverDataSelectBinding.includeReceiverDataSelect.llBtnFetchDoc.setOnClickListener(this)
        fragmentReceiverDataSelectBinding.includeReceiverDataSelect.llBtnFetchVideos.setOnClickListener(this)
        fragmentReceiverDataSelectBinding.includeReceiverDataSelect.llBtnFetchImages.setOnClickListener(this)
        fragmentReceiverDataSelectBinding.includeReceiverDataSelect.clBtnFetchPackage.setOnClickListener(this)
        fragmentReceiverDataSelectBinding.includeReceiverDataSelect.llBtnContactBackup.setOnClickListener(this)
        fragmentReceiverDataSelectBinding.includeReceiverDataSelect.llBtnCalenderBackup.setOnClickListener(this)
        // The dialog takes this fragment as its callback; confirming it ends in onDisconnectClick.
        fragmentReceiverDataSelectBinding.includeReceiverDataSelect.btnDisconnect.setOnClickListener {
            TransferFileUtils.disconnectDialog(mContext,this)
        }

        // The included layout's send button is hidden on this screen.
        fragmentReceiverDataSelectBinding.includeReceiverDataSelect.btnSendFiles.visibility = View.GONE

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view adds only one new observer and each emission refills the lists once.
        receiverDataSelectFragViewModel.fetchReceivedFiles(requireActivity())
            .observe(viewLifecycleOwner) { files ->

            // These lists are static and outlive this fragment. Emptying them before each fill
            // stops entries from piling up each time the screen is shown again.
            TransferFileUtils.listOfImagesReceiver.clear()
            TransferFileUtils.listOfVideoReceiver.clear()
            TransferFileUtils.listOfAudioReceiver.clear()
            TransferFileUtils.listOfDocumentReceiver.clear()
            TransferFileUtils.listOfEventBackupReceiver.clear()
            TransferFileUtils.listOfContactBackupReceiver.clear()
            TransferFileUtils.packageListReceiver.clear()

            // Sort the received files into per-type lists off the main thread
            CoroutineScope(Dispatchers.IO).launch {

                for (file in files) {

                    // checkFileType turns the extension into a type-name string, which is compared
                    // with each enum's toString. For example, a file whose type string equals
                    // IMAGE's goes into listOfImagesReceiver. A file whose type matches none of
                    // the seven names goes into no list.
                    val fileType = TransferFileUtils.checkFileType(file.extension)

                    if (fileType == SenderSelectDataTypeEnum.IMAGE.toString()) {
                        TransferFileUtils.listOfImagesReceiver.add(file)
                    } else if (fileType == SenderSelectDataTypeEnum.VIDEOS.toString()) {
                        TransferFileUtils.listOfVideoReceiver.add(file)
                    } else if (fileType == SenderSelectDataTypeEnum.AUDIO.toString()) {
                        TransferFileUtils.listOfAudioReceiver.add(file)
                    } else if (fileType == SenderSelectDataTypeEnum.DOCUMENTS.toString()) {
                        TransferFileUtils.listOfDocumentReceiver.add(file)
                    } else if (fileType == SenderSelectDataTypeEnum.PACKAGES.toString()) {
                        TransferFileUtils.packageListReceiver.add(file)
                    } else if (fileType == SenderSelectDataTypeEnum.CONTACT_BACKUP_FILE.toString()) {
                        TransferFileUtils.listOfContactBackupReceiver.add(file)
                    } else if (fileType == SenderSelectDataTypeEnum.EVENT_BACKUP_FILE.toString()) {
                        TransferFileUtils.listOfEventBackupReceiver.add(file)
                    }
                }
            }.invokeOnCompletion {

            }

        }
    }

    /**
     * Each branch passes the enum's toString as the navigation argument, the same string form the
     * sorting loop uses to fill the lists. A null view gives a null id, which matches no branch.
     * When findNavControllerSafely returns null, the safe call skips navigation.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.llBtnFetchAudio -> Utils.findNavControllerSafely(this)?.navigate(
                ReceiverDataSelectFragmentDirections.actionReceiverDataSelectFragmentToReceiverDataShow(
                    SenderSelectDataTypeEnum.AUDIO.toString()
                )
            )
            R.id.llBtnFetchDoc -> Utils.findNavControllerSafely(this)?.navigate(
                ReceiverDataSelectFragmentDirections.actionReceiverDataSelectFragmentToReceiverDataShow(
                    SenderSelectDataTypeEnum.DOCUMENTS.toString()
                )
            )
            R.id.llBtnFetchVideos -> Utils.findNavControllerSafely(this)?.navigate(
                ReceiverDataSelectFragmentDirections.actionReceiverDataSelectFragmentToReceiverDataShow(
                    SenderSelectDataTypeEnum.VIDEOS.toString()
                )
            )
            R.id.clBtnFetchPackage -> Utils.findNavControllerSafely(this)?.navigate(
                ReceiverDataSelectFragmentDirections.actionReceiverDataSelectFragmentToReceiverDataShow(
                    SenderSelectDataTypeEnum.PACKAGES.toString()
                )
            )
            R.id.llBtnContactBackup -> Utils.findNavControllerSafely(this)?.navigate(
                ReceiverDataSelectFragmentDirections.actionReceiverDataSelectFragmentToReceiverDataShow(
                    SenderSelectDataTypeEnum.CONTACT_BACKUP_FILE.toString()
                )
            )
            R.id.llBtnFetchImages -> Utils.findNavControllerSafely(this)?.navigate(
                ReceiverDataSelectFragmentDirections.actionReceiverDataSelectFragmentToReceiverDataShow(
                    SenderSelectDataTypeEnum.IMAGE.toString()
                )
            )
            R.id.llBtnCalenderBackup -> Utils.findNavControllerSafely(this)?.navigate(
                ReceiverDataSelectFragmentDirections.actionReceiverDataSelectFragmentToReceiverDataShow(
                    SenderSelectDataTypeEnum.EVENT_BACKUP_FILE.toString()
                )
            )
        }
    }

    /**
     * Runs when the user confirms the dialog. A NullPointerException from disconnectDevices is
     * only printed, so the navigation below still runs.
     */
    override fun onDisconnectClick() {
        try
        {
            ConnectionInitializedUtils.disconnectDevices(injectWifiP2pManager,
                injectWifiP2pChannel, mContext)
        }
        catch (e: NullPointerException)
        {
            e.printStackTrace()
        }

        // Navigates by destination id, leaving the transfer screens whether or not the disconnect
        // call succeeded.
        Utils.findNavControllerSafely(this)?.navigate(R.id.selectScreenFragment)

    }

    /**
     * Runs when the receiver reports the peer gone. It does the same teardown and navigation as
     * onDisconnectClick.
     */
    override fun onPeerDisconnected(data: String) {
        try
        {
            // Disconnecting locally as well keeps this side's P2P state in step with the peer,
            // through the same manager and channel the receiver listens on.
            ConnectionInitializedUtils.disconnectDevices(injectWifiP2pManager,
                injectWifiP2pChannel, mContext)
        }
        catch (e: NullPointerException)
        {
            e.printStackTrace()
        }

        // As in onDisconnectClick, navigation is skipped only when no navigation controller is
        // found.
        Utils.findNavControllerSafely(this)?.navigate(R.id.selectScreenFragment)
    }
}
