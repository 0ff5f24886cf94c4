/*
 * Listens to Wi-Fi Direct broadcasts but acts on only one case: a connection change whose network
 * info reports not connected. On the first such change it notifies the listener, shows a toast and
 * sets count so that later ones skip both steps. Every such disconnect clears the selected files.
 * The other actions read extras but change nothing.
 */
package com.zenvevia.contact_backup.utills.transfer_file_utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.utills.Utils

class DevicePeerDisconnectBroadcast(
    private val devicePeerDisconnectInterface: DevicePeerDisconnectInterface,
    private val wifiP2pManager: WifiP2pManager,
    private val wifiP2pManagerChannel: WifiP2pManager.Channel,
) : BroadcastReceiver() {
    /**
     * Stays 0 until the first disconnect is reported and then becomes 10; nothing here resets it,
     * so one instance reports at most one disconnect.
     */
    var count = 0

    override fun onReceive(context: Context?, intent: Intent?) {
        // Both the intent and its action must be present, because a null in either throws here.
        val action = intent!!.action!!
        if (WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION == action) {
            intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1)
        } else if (WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION == action) {
        } else if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION == action) {
            if (wifiP2pManager == null) {
                return
            }
            val networkInfo = intent.getParcelableExtra<NetworkInfo>(WifiP2pManager.EXTRA_NETWORK_INFO)

            if (!networkInfo!!.isConnected) {
                if (count == 0) {
                    // The fixed string "disconnect" is the only value ever passed to the listener.
                    devicePeerDisconnectInterface.onPeerDisconnected("disconnect")
                    count = 10
                    Utils.showToast(context!!, context.getString(R.string.conntection_disconnected_msg))
                }
                TransferFileUtils.clearSelectedFiles()
            }
        } else if (WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION == action) {
            val device = intent.getParcelableExtra<WifiP2pDevice>(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE)!!
        } else if (WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION == action) {
            intent.getIntExtra(WifiP2pManager.EXTRA_DISCOVERY_STATE, 10000)
        }
    }
}
