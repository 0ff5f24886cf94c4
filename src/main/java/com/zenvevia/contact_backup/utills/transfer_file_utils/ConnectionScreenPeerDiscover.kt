package com.zenvevia.contact_backup.utills.transfer_file_utils

import android.Manifest
import android.content.pm.PackageManager
import android.net.wifi.p2p.WifiP2pManager
import androidx.core.app.ActivityCompat
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.ui.transfer_file_screens.fragment_connection_screen.FragmentConnectionScreen
import com.zenvevia.contact_backup.utills.Utils

/**
 * Starts discovery and, on success, requests the peer list, which PeerListListener passes to the
 * given fragment. Missing fine location permission ends it with no callback, and so does an
 * answer that comes after the fragment has left.
 */
fun discoverPeers(screen: FragmentConnectionScreen) { with(screen) {
    if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        return
    }
    injectWifiP2pManager.discoverPeers(injectWifiP2pChannel, object : WifiP2pManager.ActionListener {
        override fun onSuccess() {
            // The screen may have been left before the radio answered.
            if (!isAdded) return
            val peerListListener = PeerListListener(screen)
            // requestPeers needs the same permission, so it is checked again before that call.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            injectWifiP2pManager.requestPeers(injectWifiP2pChannel, peerListListener)
        }

        override fun onFailure(reason: Int) {
            if (!isAdded) return
            // Only these three failure codes show a toast; any other reason passes silently.
            when (reason) {
                WifiP2pManager.ERROR -> Utils.showToast(
                    requireContext(),
                    getString(R.string.peer_discovery_failed_Error_msg)
                )

                WifiP2pManager.P2P_UNSUPPORTED -> Utils.showToast(
                    requireContext(),
                    getString(R.string.device_unsupported_msg)
                )

                WifiP2pManager.BUSY -> Utils.showToast(
                    requireContext(),
                    getString(R.string.peer_discovery_failed_user_busy_msg)
                )
            }
        }
    })
}}
