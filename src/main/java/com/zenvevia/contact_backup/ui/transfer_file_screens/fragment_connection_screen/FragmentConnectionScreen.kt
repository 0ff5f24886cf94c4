/*
 * Lets the user pick a nearby Wi‑Fi Direct peer, connects to it, and routes to the receiver or
 * sender flow depending on whether this device became group owner. onCreateView builds the list
 * and progress dialog, onViewCreated requests connection info and starts discovery, and onResume
 * or swipe-to-refresh run refreshConnection, which registers the broadcast receiver once discovery
 * succeeds. Tapping a peer shows the dialog, starts a connect and a 30 s timer that either
 * re-checks the connection or withdraws it. onConnectionInfoAvailable writes the shared
 * TransferFileUtils fields inetAddress, serverAddress and checkIsGroupOwner before navigating, and
 * onDestroy tears the receiver and connection down.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.fragment_connection_screen

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.net.wifi.p2p.WifiP2pManager.ActionListener
import android.net.wifi.p2p.WifiP2pManager.Channel
import android.net.wifi.p2p.WifiP2pManager.ConnectionInfoListener
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.FragmentConnectionScreenBinding
import com.zenvevia.contact_backup.ui.transfer_file_screens.fragment_connection_screen.adapter.DevicePeerListAdapter
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_main_fragment.broadcast.WifiSenderBroadcast
import com.zenvevia.contact_backup.utills.Utils.findNavControllerSafely
import com.zenvevia.contact_backup.utills.Utils.showToast
import com.zenvevia.contact_backup.utills.transfer_file_utils.ConnectionInitializedUtils
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils.checkIsGroupOwner
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils.inetAddress
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils.serverAddress
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils.wifiP2pManagerIntentFilter
import com.zenvevia.contact_backup.utills.transfer_file_utils.discoverPeers

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Implements both ConnectionInfoListener and OnRefreshListener, so the fragment passes itself to
 * requestConnectionInfo and to the swipe layout.
 */
@AndroidEntryPoint
class FragmentConnectionScreen : Hilt_FragmentConnectionScreen(),
    ConnectionInfoListener, OnRefreshListener {
    private lateinit var fragmentConnectionScreenBinding: FragmentConnectionScreenBinding
    private lateinit var devicePeerListAdapter: DevicePeerListAdapter

    @Inject
    lateinit var injectWifiP2pManager: WifiP2pManager

    @Inject
    lateinit var injectWifiP2pChannel: Channel
    private lateinit var wifiBroadcastSender: WifiSenderBroadcast
    /**
     * Gate for navigation: onConnectionInfoAvailable navigates only while this is 1 and then
     * increments it, so repeated connection-info callbacks navigate once; onResume puts it back to
     * 1.
     */
    private var count = 1
    /**
     * Assigned each time a connect succeeds, replacing any earlier flow; read only by the timer
     * coroutine that is launched right after it.
     */
    var timerFlow: Flow<Int>? = null
    /** The 30 s timer started when a peer is tapped; a formed connection or onDestroy ends it. */
    private var timerJob: Job? = null
    /**
     * Non-cancelable loading dialog built in onCreateView; shown on a peer tap and dismissed on
     * navigation, connect failure, timeout handling or onPause.
     */
    var dialogue : Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //Binding connection screen layout with fragment.
        fragmentConnectionScreenBinding =
            FragmentConnectionScreenBinding.inflate(
                layoutInflater,
                container,
                false
            )
        // The adapter itself is attached later, in setDevicePeerListAdapter, once a non-empty peer
        // list arrives.
        fragmentConnectionScreenBinding.rvConnectionScreen.layoutManager =
            LinearLayoutManager(requireContext())
        fragmentConnectionScreenBinding.swipeRefreshLayout.setOnRefreshListener(this)
        // Must run before any peer tap or onPause, since both use dialogue; it needs
        // requireContext, which is available here.
        createProgressDialog()
        return fragmentConnectionScreenBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled outside the try so the timer stops even if a later teardown step throws.
        timerJob?.cancel()
        // Steps share one try, so if one throws (unregisterReceiver throws when the receiver was
        // never registered, e.g. discovery never succeeded) the later steps are skipped and the
        // exception is only printed.
        try {
            dialogue!!.dismiss()
            requireContext().unregisterReceiver(wifiBroadcastSender)
            ConnectionInitializedUtils.disconnectDevices(
                injectWifiP2pManager, injectWifiP2pChannel,
                requireContext()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the dialog whenever the screen leaves the foreground, so a pending "request
        // sending" state is not left on screen.
        dialogue!!.dismiss()
    }


    override fun onResume() {
        super.onResume()
        // Runs before count is reset; the connection-info result arrives through the listener
        // afterwards, so a connection reported after resuming can navigate again.
        refreshConnection()
        count = 1

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Requesting wifi manager to retrieve its connection info.
        injectWifiP2pManager.requestConnectionInfo(
            injectWifiP2pChannel, this
        )
        //Creating BroadcastSender for wifimanager.
        wifiBroadcastSender =
            WifiSenderBroadcast(
                injectWifiP2pManager,
                injectWifiP2pChannel,
                this,
                null
            )

        //Discover the nearby devices.
        CoroutineScope(Dispatchers.Main).launch {
            // Uses the imported discoverPeers helper with this fragment as its argument.
            discoverPeers(
                this@FragmentConnectionScreen
            )
        }

    }

    override fun onConnectionInfoAvailable(info: WifiP2pInfo?) {
        if (info != null) {
            // Stored in the shared field before the checks below, so it is updated even when no
            // navigation follows; a null group owner address means no group has formed yet.
            inetAddress = info.groupOwnerAddress
            if (inetAddress != null && count == 1) {
                // Group owner goes to the receiver confirmation screen; any other member goes to
                // sender data selection. Both store the owner's address as serverAddress for the
                // later transfer.
                if (info.isGroupOwner) {
                    serverAddress = info.groupOwnerAddress
                    checkIsGroupOwner = true
                    if (dialogue?.isShowing == true) {
                        dialogue?.dismiss()
                    }
                    val action =
                        FragmentConnectionScreenDirections.actionFragmentConnectionScreenToReceiverConfirmFragment()
                    // findNavControllerSafely may return null, in which case navigation is skipped
                    // but count still increments below.
                    findNavControllerSafely(this@FragmentConnectionScreen)?.navigate(action)
                    count++
                } else {
                    serverAddress = info.groupOwnerAddress
                    checkIsGroupOwner = false
                    if (dialogue?.isShowing == true) {
                        dialogue?.dismiss()
                    }
                    val action =
                        FragmentConnectionScreenDirections.actionFragmentConnectionScreenToSenderDataSelectFragment()
                    findNavControllerSafely(this@FragmentConnectionScreen)?.navigate(action)
                    count++
                }
                // The connection formed, so the timer that would withdraw it ends.
                timerJob?.cancel()

            }
        } else {
            // A null info only shows a toast; count and the timer are left as they are.
            showToast(requireContext(), getString(R.string.connection_establish_msg))
        }
    }

    override fun onRefresh() {
        refreshConnection()
    }

    //This method provide the list of nearby devices for showing on recyclerview.
    fun setDevicePeerListAdapter(wifiP2pDeviceList: List<WifiP2pDevice>?) {
        // An empty list leaves any previously set adapter in place, so stale peers remain shown
        // until a non-empty list arrives.
        if (wifiP2pDeviceList!!.isNotEmpty()) {
            devicePeerListAdapter =
                DevicePeerListAdapter(requireContext(),
                    { info ->
                        serverAddress = info.groupOwnerAddress
                        serverAddress
                    }, injectWifiP2pManager,
                    injectWifiP2pChannel, wifiP2pDeviceList,
                    onButtonClick = object :
                        DevicePeerListAdapter.OnButtonClick {
                        override fun onClick(position: Int, data: WifiP2pDevice) {
                            try {
                                // Shown before connecting; every failure path below dismisses or
                                // hides it again.
                                dialogue?.show()
                                ConnectionInitializedUtils.connectDevices(
                                    data.deviceAddress,
                                    injectWifiP2pManager, injectWifiP2pChannel,
                                    requireContext(),
                                    object : ActionListener {
                                        override fun onSuccess() {
                                            // Emits 1..31, one value per second.
                                            var counter = 0
                                            // Cold flow: counter lives outside the block, and the
                                            // flow is collected only once by the job below.
                                            // Example: after onSuccess it emits 1 at about 1 s, 30
                                            // at about 30 s, 31 at about 31 s, then completes;
                                            // only 30 triggers work.
                                            timerFlow = flow {
                                                while (counter < 31) {
                                                    counter++
                                                    delay(1000)
                                                    emit(counter)
                                                }
                                            }
                                            // Stored in timerJob so onConnectionInfoAvailable or
                                            // onDestroy can stop it before it reaches 30; a
                                            // previous job is not cancelled here when another peer
                                            // is tapped.
                                            timerJob = CoroutineScope(Dispatchers.Main).launch {
                                                try {
                                                    timerFlow!!.collect {

                                                        // About 30 s after the connect request was accepted
                                                        // without a connection cancelling the timer.
                                                        if (it == 30) {
                                                            // data is the device object captured at tap time.
                                                            // Any status other than AVAILABLE or INVITED leads
                                                            // to one more connection-info request; AVAILABLE or
                                                            // INVITED means no group formed, so the pending
                                                            // connect is cancelled.
                                                            if (data.status != WifiP2pDevice.AVAILABLE && data.status != WifiP2pDevice.INVITED) {
                                                                injectWifiP2pManager.requestConnectionInfo(
                                                                    injectWifiP2pChannel,
                                                                    this@FragmentConnectionScreen
                                                                )
                                                            } else {

                                                                // Withdraws the outstanding connect invitation
                                                                // before clearing saved groups and reloading the
                                                                // screen.
                                                                injectWifiP2pManager.cancelConnect(
                                                                    injectWifiP2pChannel,
                                                                    object : ActionListener {
                                                                        override fun onSuccess() {
                                                                            //Unallocate the all groups network.
                                                                            try {
                                                                                // Looks up every public WifiP2pManager method named
                                                                                // deletePersistentGroup by reflection and calls it
                                                                                // for network ids 0 through 31 (32 calls per match)
                                                                                // with a null listener; any reflection error is
                                                                                // caught and only printed.
                                                                                val methods =
                                                                                    WifiP2pManager::class.java.methods
                                                                                for (i in methods.indices) {
                                                                                    if (methods[i].name == "deletePersistentGroup"
                                                                                    ) {
                                                                                        // Delete any persistent group
                                                                                        for (netid in 0..31) {
                                                                                            methods[i].invoke(
                                                                                                injectWifiP2pManager,
                                                                                                injectWifiP2pChannel,
                                                                                                netid,
                                                                                                null
                                                                                            )
                                                                                        }
                                                                                    }
                                                                                }
                                                                            } catch (e: Exception) {
                                                                                e.printStackTrace()
                                                                            }
                                                                            if (dialogue?.isShowing == true) {
                                                                                dialogue?.dismiss()
                                                                            }
                                                                            // Only when this screen is still the current
                                                                            // destination does it navigate to its own
                                                                            // destination id, reopening the peer list after the
                                                                            // timeout.
                                                                            if (findNavController().currentDestination != null && findNavController().currentDestination?.id == R.id.fragmentConnectionScreen) {
                                                                                findNavControllerSafely(
                                                                                    this@FragmentConnectionScreen
                                                                                )?.navigate(R.id.fragmentConnectionScreen)
                                                                            }

                                                                        }

                                                                        // A failed cancelConnect only closes the dialog; the
                                                                        // screen stays as is.
                                                                        override fun onFailure(reason: Int) {
                                                                            if (dialogue?.isShowing == true) {
                                                                                dialogue?.dismiss()
                                                                            }
                                                                        }

                                                                    })
                                                            }
                                                        }
                                                    }
                                                }catch (e : Exception){
                                                    e.printStackTrace()
                                                    if (dialogue?.isShowing == true) {
                                                        dialogue?.dismiss()
                                                    }
                                                }
                                            }
                                        }

                                        override fun onFailure(reason: Int) {
                                            if (dialogue?.isShowing == true) {
                                                dialogue?.dismiss()
                                            }
                                            // For ERROR, P2P_UNSUPPORTED and BUSY the connection
                                            // state is torn down; any other reason only closes the
                                            // dialog.
                                            if (reason == WifiP2pManager.ERROR || reason == WifiP2pManager.P2P_UNSUPPORTED || reason == WifiP2pManager.BUSY) {
                                                Log.e("busy", "onFailure: Busy")
                                                ConnectionInitializedUtils.disconnectDevices(
                                                    injectWifiP2pManager, injectWifiP2pChannel,
                                                    requireContext()
                                                )
                                            }
                                        }
                                    })
                            } catch (e: Exception) {
                                // A synchronous exception while starting the connect hides the
                                // dialog rather than dismissing it.
                                dialogue?.hide()
                            }
                        }
                    })
            fragmentConnectionScreenBinding.rvConnectionScreen.adapter =
                devicePeerListAdapter
        }
    }
    private fun refreshConnection() {
        // Spinner is cleared only in the discoverPeers callbacks; the early return below leaves it
        // spinning.
        fragmentConnectionScreenBinding.swipeRefreshLayout.isRefreshing = true
        // Asked for before the permission check, so the connection-info path runs even when
        // location permission is missing.
        injectWifiP2pManager.requestConnectionInfo(
            injectWifiP2pChannel, this
        )
        // Peer discovery needs ACCESS_FINE_LOCATION; without it the method returns after the info
        // request and no discovery starts.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Each successful discovery registers wifiBroadcastSender again with the shared intent
        // filter.
        injectWifiP2pManager.discoverPeers(injectWifiP2pChannel, object : ActionListener {
            override fun onSuccess() {
                // The callback can arrive after the fragment is detached; requireContext would
                // then throw, so it returns early.
                if (!isAdded) return
                fragmentConnectionScreenBinding.swipeRefreshLayout.isRefreshing = false
                requireContext().registerReceiver(
                    wifiBroadcastSender,
                    wifiP2pManagerIntentFilter
                )
            }

            override fun onFailure(reason: Int) {
                if (!isAdded) return
                // Other failure codes show no message; the spinner is still cleared below.
                when (reason) {
                    WifiP2pManager.ERROR -> showToast(
                        requireContext(),
                        getString(R.string.peer_discovery_failed_Error_msg)
                    )
                    WifiP2pManager.P2P_UNSUPPORTED -> showToast(
                        requireContext(),
                        getString(R.string.device_unsupported_msg)
                    )
                    WifiP2pManager.BUSY -> showToast(
                        requireContext(),
                        getString(R.string.peer_discovery_failed_user_busy_msg)
                    )
                }

                fragmentConnectionScreenBinding.swipeRefreshLayout.isRefreshing = false
            }

        })
    }
    /**
     * Builds the dialog once per view: no title bar, transparent window background, custom loading
     * layout with the "request sending" text, and back-press cannot dismiss it.
     */
    private fun createProgressDialog() {
        dialogue = Dialog(requireContext())
        dialogue?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogue?.setCancelable(false)
        dialogue?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogue?.setContentView(R.layout.loading_dialog_content)
        val textView = dialogue?.findViewById<TextView>(R.id.tv_progress_dialog_box)
        textView?.text = getString(R.string.reques_sending_msg)
    }
}
