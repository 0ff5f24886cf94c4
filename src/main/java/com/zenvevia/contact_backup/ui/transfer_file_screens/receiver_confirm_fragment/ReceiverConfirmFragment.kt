/*
 * Receiver-side screen shown once a Wi-Fi P2P connection exists, with buttons that move to the
 * received-data screens or ask to disconnect. The host context comes from onAttach, and
 * onViewCreated builds the disconnect broadcast receiver that onStart registers and onDestroyView
 * unregisters, so that order of callbacks is required. Either a broadcast reporting that the peer
 * dropped or a confirmed disconnect tears down the P2P link and returns to the select screen.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.receiver_confirm_fragment

import android.content.Context
import android.net.wifi.p2p.WifiP2pManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.fragment.app.Fragment

import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.FragmentConfirmReceiverBinding
import com.zenvevia.contact_backup.ui.interfaces.DisconnectDialogInterface
import com.zenvevia.contact_backup.utills.Utils
import com.zenvevia.contact_backup.utills.transfer_file_utils.ConnectionInitializedUtils
import com.zenvevia.contact_backup.utills.transfer_file_utils.DevicePeerDisconnectBroadcast
import com.zenvevia.contact_backup.utills.transfer_file_utils.DevicePeerDisconnectInterface
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt injects the manager and channel fields during super.onAttach, so they can be used in every
 * later callback.
 */
@AndroidEntryPoint
class ReceiverConfirmFragment : Hilt_ReceiverConfirmFragment(), DevicePeerDisconnectInterface,
    DisconnectDialogInterface {

    private lateinit var fragmentConfirmReceiverBinding: FragmentConfirmReceiverBinding
    /**
     * This stays null until onViewCreated, and the same instance has to reach both
     * registerReceiver and unregisterReceiver.
     */
    private var peerDisconnect: DevicePeerDisconnectBroadcast? = null

    @Inject
    lateinit var injectWifiP2pChannel: WifiP2pManager.Channel

    @Inject
    lateinit var injectWifiP2pManager: WifiP2pManager
    /**
     * This is set in onAttach and read by onStart, the back callback, both disconnect paths and
     * onDestroyView.
     */
    lateinit var mContext: Context

    /**
     * Receiver screen with buttons to view received files, select received data, or disconnect
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentConfirmReceiverBinding =
            FragmentConfirmReceiverBinding.inflate(layoutInflater, container, false)
        return fragmentConfirmReceiverBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        peerDisconnect = DevicePeerDisconnectBroadcast(
            this, injectWifiP2pManager, injectWifiP2pChannel
        )

        // Disconnect button click code
        fragmentConfirmReceiverBinding.btnReceiveConfirmDisconnect.setOnClickListener {
            // The fragment is passed as the DisconnectDialogInterface whose onDisconnectClick
            // carries out the teardown.
            TransferFileUtils.disconnectDialog(requireContext(), this)
        }

        // Click to view all files new screen navigation
        fragmentConfirmReceiverBinding.btnReceiveConfirm.setOnClickListener {
            // The safe call skips navigation when findNavControllerSafely returns null.
            Utils.findNavControllerSafely(this)?.navigate(
                ReceiverConfirmFragmentDirections.actionReceiverConfirmFragmentToReceiverDataShowFragment())
        }

        // Click to select received data new screen navigation
        fragmentConfirmReceiverBinding.btnViewFiles.setOnClickListener {
            Utils.findNavControllerSafely(this)?.navigate(
                ReceiverConfirmFragmentDirections.actionReceiverConfirmFragmentToReceiverDataSelectFragment())
        }

        //call back confirm disconnect dialog
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            TransferFileUtils.disconnectDialog(mContext, this@ReceiverConfirmFragment)
        }
    }

    /**
     * Register wifi connection broadcast
     */
    override fun onStart() {
        super.onStart()
        // Uses the Wi-Fi P2P intent filter from TransferFileUtils. Unregistering happens in
        // onDestroyView, with the view that built this receiver.
        mContext.registerReceiver(peerDisconnect, TransferFileUtils.wifiP2pManagerIntentFilter)
    }

    override fun onPeerDisconnected(data: String) {
        // The navigation happens before the teardown, and the data argument is not used.
        Utils.findNavControllerSafely(this)?.navigate(R.id.selectScreenFragment)
        try {
            // Only null-pointer and index exceptions are caught here; any other exception from the
            // teardown propagates.
            ConnectionInitializedUtils.disconnectDevices(
                injectWifiP2pManager, injectWifiP2pChannel, mContext
            )
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    // disconnect from peer
    override fun onDisconnectClick() {
        try {
            // Any exception is caught, so the navigation below runs even when the teardown fails.
            ConnectionInitializedUtils.disconnectDevices(
                injectWifiP2pManager, injectWifiP2pChannel, mContext
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Utils.findNavControllerSafely(this)?.navigate(R.id.selectScreenFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Android throws IllegalArgumentException for a receiver that is not registered, and
            // that exception is swallowed here.
            mContext.unregisterReceiver(peerDisconnect)
        } catch (e: Exception) {

        }
    }
}
