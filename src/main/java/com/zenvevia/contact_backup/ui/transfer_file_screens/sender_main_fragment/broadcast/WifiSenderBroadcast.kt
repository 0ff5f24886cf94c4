/*
 * Routes Wi-Fi P2P system broadcasts to the screen that created it; either the sender fragment or
 * the connection screen is passed, and the other is null. Peer-list changes become a requestPeers
 * call only when a connection screen is set. Connection changes request connection info for the
 * sender fragment if present, otherwise for the connection screen, and set the shared
 * Utils.isConnectionEstablish flag. Device changes update the shared thisDeviceName, while state
 * and discovery changes read their extras and discard them.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_main_fragment.broadcast

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.NetworkInfo
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager
import android.net.wifi.p2p.WifiP2pManager.EXTRA_DISCOVERY_STATE
import android.net.wifi.p2p.WifiP2pManager.EXTRA_WIFI_STATE
import android.net.wifi.p2p.WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION
import android.net.wifi.p2p.WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION
import android.net.wifi.p2p.WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION
import android.net.wifi.p2p.WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION
import androidx.core.app.ActivityCompat
import com.zenvevia.contact_backup.ui.transfer_file_screens.fragment_connection_screen.FragmentConnectionScreen
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_main_fragment.SenderMainFragment
import com.zenvevia.contact_backup.utills.Utils
import com.zenvevia.contact_backup.utills.transfer_file_utils.PeerListListener

/**
 * A null wifiP2pManager turns both the peers-changed branch and the connection-changed branch into
 * no-ops.
 */
class WifiSenderBroadcast(
    private val wifiP2pManager: WifiP2pManager?,
    private val channelWifiP2pManager: WifiP2pManager.Channel,
    private val fragmentConnectionScreen: FragmentConnectionScreen?,
    private val senderFragment: SenderMainFragment?,
) : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        val action = intent.action

        when (action) {
            WIFI_P2P_STATE_CHANGED_ACTION -> {
                // The state is read with a default of -1 and then discarded, so Wi-Fi P2P state
                // changes have no effect here.
                intent.getIntExtra(EXTRA_WIFI_STATE, -1)
            }
            WIFI_P2P_PEERS_CHANGED_ACTION -> {
                // Both values are required, so an instance built by the sender fragment, whose
                // connection screen is null, never requests peers here.
                if (wifiP2pManager != null && fragmentConnectionScreen != null) {
                    val peerListListener = PeerListListener(fragmentConnectionScreen)
                    if (ActivityCompat.checkSelfPermission(
                            context, Manifest.permission.ACCESS_FINE_LOCATION,
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return
                    }
                    // PeerListListener is built around the connection screen, so that screen
                    // receives the refreshed peer list.
                    wifiP2pManager.requestPeers(channelWifiP2pManager, peerListListener)
                }
            }
            WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION -> {
                if (wifiP2pManager == null) return
                // Get NetworkInfo object.
                val networkInfo: NetworkInfo = intent
                    .getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO)!!

                if (networkInfo.isConnected) {
                    // We are connected with the other device. Request connection
                    // info to find out the group owner's IP address.
                    // Send the connection information about the group (owner details, owner device IP Address)
                    // to the listening fragment's onConnectionInfoAvailable()
                    if (senderFragment != null) {
                        // The result arrives asynchronously in the listener's
                        // onConnectionInfoAvailable, and that method decides which screen to
                        // navigate to.
                        wifiP2pManager.requestConnectionInfo(channelWifiP2pManager, senderFragment)
                    } else {
                        wifiP2pManager.requestConnectionInfo(channelWifiP2pManager, fragmentConnectionScreen)
                    }
                    // The flag is set on every connected broadcast and is never cleared in this
                    // class.
                    Utils.isConnectionEstablish = true
                }
            }
            WIFI_P2P_THIS_DEVICE_CHANGED_ACTION -> {
                val device = intent.getParcelableExtra<WifiP2pDevice>(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE)
                // The name is stored in the companion object, so every instance shares it, and
                // each device-changed broadcast overwrites it.
                thisDeviceName = device!!.deviceName
            }
            WIFI_P2P_DISCOVERY_CHANGED_ACTION -> {
                // The discovery state is read with a default of 10000 and discarded, so discovery
                // start and stop events change nothing.
                intent.getIntExtra(EXTRA_DISCOVERY_STATE, 10000)
            }
        }
    }

    companion object {
        /**
         * Holds its initial value until the first this-device-changed broadcast is received.
         */
        var thisDeviceName = ""
    }
}
