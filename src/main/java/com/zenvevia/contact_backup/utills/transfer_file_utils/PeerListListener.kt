/*
 * Receives the peer list that Wi-Fi Direct returns after discovery and passes a copy to the
 * connection fragment's adapter. An empty list returns early, so the fragment keeps whatever list
 * it already had.
 */
package com.zenvevia.contact_backup.utills.transfer_file_utils

import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pManager
import com.zenvevia.contact_backup.ui.transfer_file_screens.fragment_connection_screen.FragmentConnectionScreen

class PeerListListener (private val fragmentConnectionScreen: FragmentConnectionScreen) : WifiP2pManager.PeerListListener {

    override fun onPeersAvailable(wifiP2pDeviceList: WifiP2pDeviceList) {
        val peerList = ArrayList<WifiP2pDevice>()
        if (wifiP2pDeviceList.getDeviceList().isEmpty()) {
            return
        }
        // getDeviceList returns a Collection, so the devices are copied into an ArrayList for the
        // adapter.
        for (device in wifiP2pDeviceList.getDeviceList()) {
            peerList.add(device)
        }
        fragmentConnectionScreen.setDevicePeerListAdapter(peerList)
    }

}
