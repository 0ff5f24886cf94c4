package com.zenvevia.contact_backup.ui.transfer_file_screens.receiving_data_waiting_screen.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.p2p.WifiP2pManager
import com.zenvevia.contact_backup.utills.Utils

/**
 * ReceiverDataWaitingFragment registers it with TransferFileUtils.wifiP2pManagerIntentFilter
 * while the screen is resumed. It gets no channel, so it requests nothing from the framework: it
 * only keeps Utils.isConnectionEstablish in step with the P2P connection, the flag
 * WifiSenderBroadcast sets on the sending side. Disconnects are handled by
 * DevicePeerDisconnectBroadcast, which the same screen registers.
 */
class WifiReceiverBroadcast(
    private val wifiP2pManager: WifiP2pManager?,
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || wifiP2pManager == null) return
        if (intent.action == WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION) {
            // A connection-changed intent without network info is ignored.
            val networkInfo = intent.getParcelableExtra<NetworkInfo>(WifiP2pManager.EXTRA_NETWORK_INFO)
                ?: return
            Utils.isConnectionEstablish = networkInfo.isConnected
        }
    }
}
