/*
 * Beyond discovery and navigation, the fragment writes the group owner's address and its own role
 * into the shared TransferFileUtils fields, so the next screen can read them. WifiSenderBroadcast
 * is the bridge: it is registered in onViewCreated with this fragment as its listener, and it
 * routes connected broadcasts back to onConnectionInfoAvailable. The count field allows only one
 * navigation per created view. Registration in onViewCreated and unregistration in onDestroyView
 * must stay paired.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_main_fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.FragmentMainSenderBinding
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_main_fragment.broadcast.WifiSenderBroadcast
import com.zenvevia.contact_backup.utills.Utils
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Fragment for the sender side of the transfer flow.
// It starts Wi-Fi Direct peer discovery, checks connection results, and then
// navigates to the next fragment based on whether this device becomes the host
// or the client in the Wi-Fi P2P connection.

@AndroidEntryPoint
class SenderMainFragment : Hilt_SenderMainFragment(), WifiP2pManager.ConnectionInfoListener {
    private lateinit var fragmentMainSenderBinding: FragmentMainSenderBinding
    /**
     * Assigned only in onViewCreated. onDestroyView reads it, so it relies on onViewCreated having
     * run for the same view.
     */
    private lateinit var wifiSenderBroadcast: WifiSenderBroadcast

    @Inject
    lateinit var injectWifiP2pManager: WifiP2pManager

    @Inject
    lateinit var injectWifiP2pChannel: WifiP2pManager.Channel
    /**
     * Guard for onConnectionInfoAvailable. It starts at 1 and is raised after the first
     * navigation, so repeated connection callbacks for the same view are ignored.
     */
    private var count = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        fragmentMainSenderBinding = FragmentMainSenderBinding.inflate(layoutInflater, container, false)
        // Reset here so that a recreated view (for example, after returning on the back stack) can
        // navigate again.
        count = 1
        return fragmentMainSenderBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing null for the connection screen and this fragment as sender means the receiver's
        // connection-changed branch calls back into this fragment. Its peers-changed branch does
        // nothing for this instance.
        wifiSenderBroadcast = WifiSenderBroadcast(injectWifiP2pManager, injectWifiP2pChannel, null, this)
        requireContext().registerReceiver(
            wifiSenderBroadcast,
            TransferFileUtils.wifiP2pManagerIntentFilter,
        )
        // The launch posts the discovery call to the main thread. findPeers does not suspend, so
        // the coroutine finishes as soon as discoverPeers has been called.
        CoroutineScope(Dispatchers.Main).launch {
            requireContext().findPeers(requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so each view has one receiver.
        requireContext().unregisterReceiver(wifiSenderBroadcast)
    }

    // After connection is established, decide which side is the host and move
    // to the next screen accordingly.
    override fun onConnectionInfoAvailable(info: WifiP2pInfo?) {
        if (info != null) {
            // The owner address is stored before any other check. A null address means the group
            // has no owner yet, and the callback then does nothing else.
            TransferFileUtils.inetAddress = info.groupOwnerAddress
            if (TransferFileUtils.inetAddress != null) {
                // Example: the first callback sees count 1, navigates, and sets count to 2. A
                // second callback for the same view fails this check.
                if (count == 1) {
                    // Both branches store the same owner address. Only the role flag and the
                    // destination differ: the group owner goes to the receiver confirm screen, and
                    // the client goes to data selection.
                    if (info.isGroupOwner) {
                        TransferFileUtils.serverAddress = info.groupOwnerAddress
                        TransferFileUtils.checkIsGroupOwner = true
                        Utils.findNavControllerSafely(this)
                            ?.navigate(SenderMainFragmentDirections.actionSenderFragmentToReceiverConfirmFragment())
                        // This runs even when the safe lookup returns null and navigate is
                        // skipped, so this view then never navigates.
                        count += 1
                    } else {
                        TransferFileUtils.serverAddress = info.groupOwnerAddress
                        TransferFileUtils.checkIsGroupOwner = false
                        Utils.findNavControllerSafely(this)
                            ?.navigate(SenderMainFragmentDirections.actionSenderFragmentToSenderDataSelectFragment())
                        count += 1
                    }
                }
            }
        } else {
            Utils.showToast(requireContext(), getString(R.string.connection_establish_msg))
        }
    }

    // Start Wi-Fi Direct peer discovery and request the list of nearby peers.
    private fun Context.findPeers(context: Context) {
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The anonymous object implements both listener interfaces so that onSuccess can pass
        // itself to requestPeers. The peer list it receives is ignored, because connection events
        // arrive through the receiver.
        injectWifiP2pManager.discoverPeers(injectWifiP2pChannel, object : WifiP2pManager.ActionListener, WifiP2pManager.PeerListListener {
            override fun onSuccess() {
                // Permission is checked again because this callback runs later, and requestPeers
                // needs the same location permission.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return
                }

                injectWifiP2pManager.requestPeers(injectWifiP2pChannel, this)
            }

            override fun onFailure(reason: Int) {
                run {
                    // Any other reason shows nothing.
                    when (reason) {
                        WifiP2pManager.ERROR -> {
                            Utils.showToast(requireContext(), getString(R.string.peer_discovery_failed_Error_msg))
                        }

                        WifiP2pManager.BUSY -> {
                            Utils.showToast(
                                requireContext(),
                                getString(R.string.peer_discovery_failed_user_busy_msg),
                            )
                        }

                        WifiP2pManager.P2P_UNSUPPORTED -> {
                            Utils.showToast(requireContext(), getString(R.string.device_unsupported_msg))
                        }
                    }
                }
            }

            // Left empty: peers are only requested here, and nothing is shown from the list.
            override fun onPeersAvailable(wifiP2pDeviceList: WifiP2pDeviceList?) {}
        })
    }
}
